/*
 * Provides the HTTP setup shared by the app's Retrofit services: LiveData call support, Gson
 * conversion, 10-second timeouts, retry on connection failure and a header interceptor. Each
 * request gets headers built from the cached access token, and each response body is checked for
 * an expired token, which can log the user out.
 */
package com.lornetix.network

import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.network.BaseNetworkApi
import com.teltedor.common.network.adapter.LiveDataCallAdapterFactory
import com.teltedor.common.network.interceptor.HeaderInterceptor
import com.teltedor.common.utils.ActivityStack
import com.lornetix.app.DriverApp
import com.lornetix.manager.TrackManager
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.socket.netty.SocketClient
import com.lornetix.util.Caches

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient
import okhttp3.Response

import org.jetbrains.anko.stopService
import org.jetbrains.anko.toast
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.showTokenFailure

class NetworkService : BaseNetworkApi() {

    companion object {
        /**
         * One shared instance, created on first use under a lock; NetworkServiceKt passes both
         * services' builders through it.
         */
        val instance: NetworkService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkService() }
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder) {
        builder.apply {
            addCallAdapterFactory(LiveDataCallAdapterFactory())
            addConverterFactory(GsonConverterFactory.create())
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder) {
        builder.apply {
            retryOnConnectionFailure(true)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            connectTimeout(10, TimeUnit.SECONDS)
            addInterceptor(createHeaderInterceptor())
        }
    }

    /**
     * Headers come from generateHeaders; the second lambda passes its receiver to the expiry check
     * and returns that same receiver, so a 401 body still reaches the caller.
     */
    private fun createHeaderInterceptor(): HeaderInterceptor = HeaderInterceptor(::generateHeaders, { chain ->
        isTokenExpired(this)
        this
    })

    //重新生成Header
    private fun generateHeaders(): Map<String,String> = mutableMapOf<String, String>().apply {
        // The token is read on every request, so a token saved or cleared later applies to the
        // next call; with no token the Authorization header is left out.
        val accessToken=Caches.accessToken
        if (accessToken != null){
            put("Authorization", accessToken)
        }
        put("tenant_id", "50")
    }

    /**
     * Sends {"event":0,"accessToken":newToken} as text through the shared socket client.
     */
    private fun reConnectSocket(newToken: String?) {
        val obj = JSONObject()
        obj.put("event", 0)
        obj.put("accessToken", newToken)
        SocketClient.instance.sendText(obj.toString())
    }



    /*
    响应体中code==401且Caches.accessToken不为空时，
    token过期直接提示重新登录
    */
    private fun isTokenExpired(response: Response): Boolean {
        val source = response.body()!!.source()
        // Buffers the whole body and reads only a clone, so the bytes are still there when the
        // converter parses the response later.
        source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer
        val responseString = buffer.clone().readString(Charsets.UTF_8)
        try {
            val jsonObject = JSONObject(responseString)
            if (jsonObject.has("code")) {
                val code = jsonObject.get("code")
                val msg = jsonObject.get("msg")
                // For example, a body of {"code":401,"msg":"..."} matches here and returns true
                // even when no activity is found or no token is cached; those cases only skip the
                // logout.
                if (code == HttpConfig.TOKEN_EXPIRED) {
                    val activity =
                        ActivityStack.instance.findTopActivity()
                    if (activity != null) {
                        // The logout steps run on the UI thread, and only while the cached token
                        // is non-empty.
                        activity.runOnUiThread {
                            //token过期
                            if (Caches.accessToken.isNotNullAndEmpty()) {
                                DriverApp.instance.toast("登录过期，请重新登录")
                                //退出登录
                                showTokenFailure()
                                TrackManager.stopLocation()
                                DriverApp.instance.stopService<RecordService>()
                                DriverApp.instance.stopService<SocketService>()
                                Caches.clear()
                            }
                        }
                    }
                    return true
                }
            }
        } catch (e: JSONException) {
            // A body that is not valid JSON is logged and treated as not expired.
            e.printStackTrace()
        }
        return false
    }

}
