/*
 * Exposes native actions to a WebView page through @JavascriptInterface methods. The page can log
 * out to the login screen, close the activity, open a camera or gallery picker, or log a driver
 * in. Driver login chains three coroutines on a Main-dispatcher scope: userLogin caches the token,
 * driverInfo caches the driver record, and getBusiness loads business config and opens
 * MainActivity. Each step starts only if the previous response code was 200. Requests run on
 * Dispatchers.IO and results are written to Caches back on the main thread.
 */
package com.lornetix.app

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.teltedor.common.R
import com.teltedor.common.permission.PermissionInterceptor
import com.lornetix.manager.TrackManager
import com.lornetix.model.params.LoginParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.network.AUTH_SERVICE
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.dialog.PhotoPicker
import com.lornetix.util.Caches
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.stopService

//前端h5注入原生方法
class AppJS(val activity: FragmentActivity) {
    //声明一个协程作用域
    private var uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, _ -> })

    //h5回调原生方法
    @JavascriptInterface
    fun backToNative() {
        // The screen change comes before the session is cleared, and finish() drops this activity
        // so Back cannot return to it.
        activity.startActivity<LoginActivity>()
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        activity.finish()

        //清除登录信息
        Caches.userId = null
        // Nulling both values undoes what userLogin writes into Caches.
        Caches.accessToken = null

        //销毁实时上报位置的服务
        TrackManager.stopLocation()
        //销毁录制服务
        DriverApp.instance.stopService<RecordService>()
        //销毁socket连接的服务
        DriverApp.instance.stopService<SocketService>()
    }

    @JavascriptInterface
    fun teltedorDrivier(driverId: String) {
        // Login uses the phone and password already stored in Caches, and driverId is only used
        // afterwards by driverInfo.
        userLogin(driverId)
    }

    @JavascriptInterface
    fun carReturn() {
        // Closes the hosting activity, returning to whatever lies beneath it in the task.
        activity.finish()
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun h5Permission() {
        println("AppJS.h5Permission:执行h5回掉方法-------------------------")
        // The picker is shown as a dialog on the activity's fragment manager, and each option
        // requests its own permission before launching.
        PhotoPicker().apply {
            setOnCameraClickListener {
                XXPermissions.with(activity)
                    .permission(Permission.CAMERA)
                    .interceptor(PermissionInterceptor())
                    .request { _, all ->
                        if (all) {
                            // This runs only when every requested permission was granted, and the
                            // result returns to the activity with request code 0, compressed to
                            // about 1024 KB and at most 1080x1080.
                            ImagePicker.with(this@AppJS.activity)
                                .cameraOnly()
                                .compress(1024)
                                .maxResultSize(1080, 1080)
                                .start(0)
                        }
                    }

            }
            setOnGalleryClickListener {
                XXPermissions.with(activity)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .interceptor(PermissionInterceptor())
                    .request { _, all ->
                        if (all) {
                            ImagePicker.with(this@AppJS.activity)
                                .galleryOnly()
                                .compress(1024)
                                .maxResultSize(1080, 1080)
                                .start(0)
                        }
                    }
            }
        }.show(activity.supportFragmentManager)
    }


    //司机登录
    private fun userLogin(id: String) = uiScope.launch {
        //IO线程执行网络请求
        val response = withContext(Dispatchers.IO) {//获取本地存储的账号和密码
            val cacheUserPhone = Caches.userPhone
            val cacheUserPwd = Caches.passWord
            val params = LoginParams(phone = cacheUserPhone,password = cacheUserPwd)
            // Credentials come from local storage, not from the page.
            AUTH_SERVICE.userLogin(params)
        }
        // Any other code ends the chain silently, so driverInfo runs only once a token is cached.
        if (response.code == 200) {
            Caches.accessToken = response.data?.accessToken
            Caches.userId = response.data?.userId
            Caches.queryVersion = response.data?.queryVersion
            driverInfo(id)
        }

    }

    //司机详情
    private fun driverInfo(driverId: String) = uiScope.launch {
        //IO线程执行网络请求
        val response = withContext(Dispatchers.IO) {
            APP_SERVICE.driverUserInfo(driverId)
        }
        if (response.code == 200) {
            Caches.driverInfo = response.data
            // Business config is fetched only after driver info succeeds, so when MainActivity
            // opens through this chain Caches.driverInfo has been set.
            getBusiness()
        }
    }

    //业务配置
    private fun getBusiness() = uiScope.launch {
        //IO线程执行网络请求
        val response = withContext(Dispatchers.IO) {
            APP_SERVICE.getBusiness()
        }
        if (response.code == 200) {
            // A null list adds nothing, and entries are appended to whatever businessInfo already
            // holds.
            appViewModel.businessInfo.addAll(response.data.orEmpty())
            activity.startActivity<MainActivity>()
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            activity.finish()
        }
    }
}
