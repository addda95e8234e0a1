/*
 * Uploads a file path, a File or a byte array to OBS object storage through one ObsClient per
 * instance. The instance registers itself on the given lifecycle at construction, so onDestroy
 * closes the client without any extra call. Each upload posts its progress updates to the optional
 * listener on the UI thread of the stored context.
 */
package com.lornetix.manager

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.obs.services.ObsClient
import com.obs.services.model.ProgressStatus
import com.obs.services.model.PutObjectRequest
import com.obs.services.model.PutObjectResult

import java.io.ByteArrayInputStream
import java.io.File

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread

class ObsManager(
    var context: Context,
    var lifecycle: Lifecycle
) : LifecycleObserver {
    companion object {
        /**
         * This is the key prefix for the path and File uploads: for example, name "a.jpg" becomes
         * key "pangdachuxing/a.jpg". As a companion var, changing it affects every instance.
         */
        var NAME_OBS_PATH = "pangdachuxing/"//用于标识上传文件到obs对象存储的目录
        //图片记录
        var NAME_IMAGE_PRIVATE = "taxi-other"
        var NAME_IMAGE_PUBLIC = "taxi-image"
        //音频
        var NAME_AUDIO_PRIVATE = "taxi-audio"
    }

    /**
     * The endpoint is read from a system property and falls back to a fixed default host when that
     * property is unset.
     */
    private val endPoint = System.getProperty("lornetix.obs", "obs.cn-north-4.myhuaweicloud.com")
    private val ak = "YOUR_OBS_ACCESS_KEY"
    private val sk = "YOUR_OBS_SECRET_KEY"

    init {
        lifecycle.addObserver(this)
    }
    private var obsClient = ObsClient(ak, sk, endPoint)

    suspend fun upload(name: String, path: String, bucket: String, progressListener: ((ProgressStatus) -> Unit)? = null): PutObjectResult {
        val putObjectRequest = PutObjectRequest(bucket, NAME_OBS_PATH + name).apply {
            println("ObsManager.upload:$NAME_OBS_PATH$name")
            println("ObsManager.upload:$path")
            println("ObsManager.upload:$bucket")
            file = File(path)
            // Each status is reposted with runOnUiThread, so the listener may touch views. A null
            // listener makes the posted block do nothing.
            setProgressListener { status -> context.runOnUiThread { progressListener?.invoke(status) } }
        }

        return obsClient.putObject(putObjectRequest)
    }

    suspend fun upload(name: String, file: File, bucket: String, progressListener: ((ProgressStatus) -> Unit)? = null): PutObjectResult {
        val putObjectRequest = PutObjectRequest(bucket, NAME_OBS_PATH + name)

        putObjectRequest.apply {
            this.file = file
            setProgressListener { status -> context.runOnUiThread { progressListener?.invoke(status) } }
        }

        return obsClient.putObject(putObjectRequest)
    }

    suspend fun upload(name: String, byteArray: ByteArray, bucket: String, progressListener: ((ProgressStatus) -> Unit)? = null): PutObjectResult {
        // Unlike the other two overloads, this one uses the name as the key exactly as given,
        // without the NAME_OBS_PATH prefix.
        val putObjectRequest = PutObjectRequest(bucket, name)

        putObjectRequest.apply {
            this.input = ByteArrayInputStream(byteArray)
            this.setProgressListener { status -> context.runOnUiThread { progressListener?.invoke(status) } }
        }

        return obsClient.putObject(putObjectRequest)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // close runs on a background thread, so the destroy callback does not wait for it.
        doAsync {
            obsClient.close()
        }
    }
}
