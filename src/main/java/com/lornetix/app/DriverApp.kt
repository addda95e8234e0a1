/*
 * Boots the app's SDKs and tracks whether any of its activities is visible. onCreate stores the
 * static context and opens MMKV storage. It runs delayInit only once the agreement is granted, and
 * delayInit records map privacy consent and starts push, notification channels, authentication,
 * tracking, crash reporting, speech and WeChat. Activity callbacks count starts and stops. When
 * the last visible activity stops while a token exists and orders are being listened for, a
 * background sound plays and, with overlay permission, a window event is sent.
 */
package com.lornetix.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.Settings
import cn.jpush.android.api.JPushInterface
import cn.lehuicloud.authentication.Authentication
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.NaviSetting
import com.amap.api.services.core.ServiceSettings
import com.teltedor.common.base.BaseApp
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.utils.AppKeyUtil
import com.teltedor.common.utils.ConnectNetworkManager
import com.lornetix.R
import com.lornetix.config.CustomUpdateConfigProvider
import com.lornetix.ext.sendEvent
import com.lornetix.manager.MediaPlayerManager
import com.lornetix.manager.TrackManager
import com.lornetix.socket.netty.SocketClient
import com.lornetix.util.Caches
import com.lornetix.util.SpeechSynthesizer
import com.lornetix.viewmodel.AppViewModel
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.easy.EasyUpdate
import com.xuexiang.xupdate.easy.config.IUpdateConfigProvider
import kotlin.properties.Delegates
import me.jessyan.autosize.AutoSizeConfig

class DriverApp : BaseApp() {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws IllegalStateException because
         * Delegates.notNull holds no value yet.
         */
        @JvmStatic
        @get:JvmName("context")
        var instance: Context by Delegates.notNull()

        @JvmStatic
        fun getInstance() = instance
        /**
         * Assigned in onCreate after delayInit, so reading it before onCreate finishes throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appViewModelInstance: AppViewModel
        /**
         * Assigned only in delayInit, so it throws on read until the agreement has been granted
         * and delayInit has run.
         */
        var wxApi: IWXAPI by Delegates.notNull()
        val mediaPlayer = MediaPlayerManager()

        /**
         * 是否正在听单
         */
        var isListeningOrder: Boolean = false
        /**
         * Delegates to isListeningOrder through a property reference, so both names read and write
         * the same flag.
         */
        @set:JvmName("listeningOrder")
        var listeningOrder by ::isListeningOrder

        /**
         *是否在前台
         */
        private var started = 0
        /**
         * Both counters are only incremented, by the activity callbacks below; their difference is
         * the number of activities currently started.
         */
        private var stopped = 0
        /**
         * Holds the value set for the most recently started activity, not for the app as a whole.
         */
        @set:JvmName("foreground")
        var isForeground = true

        fun setForeground(foreground: Boolean) {
            isForeground = foreground
        }

        /**
         * Two starts and one stop give 2 > 1, so the app is visible; after the last stop the
         * counters are equal and this returns false.
         */
        fun isApplicationVisible() = started > stopped

    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        //初始化mmkv
        MMKV.initialize(this.filesDir.absolutePath + "/mmkv")
        // MMKV is initialised just above, before this flag is read; delayInit is public and is
        // skipped here while the agreement is not granted.
        if (Caches.isAgreementGranted) {
            delayInit()
        }
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)
        //初始化网络变化监听
        ConnectNetworkManager.init(this)
        //初始化webSocket
        SocketClient.init(this)
        AutoSizeConfig.getInstance().isCustomFragment=true
    }

    /**
     * Each map SDK is told the privacy notice was shown before it is told the user agreed.
     */
    fun delayInit() {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        NaviSetting.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        NaviSetting.updatePrivacyAgree(this, true)
        JPushInterface.setDebugMode(false) 	// 关闭调试日志
        JPushInterface.init(this)     		// 初始化 JPush
        initChannel()
        Authentication.init(this)//初始化认证
        TrackManager.init(this)//初始化轨迹管理
        initBugly()
        // 初始化合成器
        SpeechSynthesizer.getInstance(this)
        // Created with a null app id, then registered with the id from AppKeyUtil; both calls must
        // run before wxApi is used.
        wxApi = WXAPIFactory.createWXAPI(this, null)
        wxApi.registerApp(AppKeyUtil.wxAppId(this))
    }

    private fun initChannel() {
        // Notification channels and groups exist only from API 26, so nothing is created on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // 先创建组
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup("order_group",
                    "订单"
                )
            )
            // 创建通道，要与组绑定
            //创建听单异常通知
            val orderDetectionChannel = NotificationChannel("order_detection_channel",
                "听单异常提醒",
                NotificationManager.IMPORTANCE_DEFAULT)
            // Must match the group id created above, which is why the group is created first.
            orderDetectionChannel.group = "order_group"
            orderDetectionChannel.enableLights(true)
            orderDetectionChannel.enableVibration(true)
            notificationManager.createNotificationChannel(orderDetectionChannel)
            //创建订单变化通知
            val orderChangeChannel = NotificationChannel("order_change_channel",
                "订单状态提醒",
                NotificationManager.IMPORTANCE_DEFAULT)
            orderChangeChannel.group = "order_group"
            orderChangeChannel.enableLights(true)
            orderChangeChannel.enableVibration(true)
            orderChangeChannel.setShowBadge(true)
            orderChangeChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(orderChangeChannel)
        }
    }

    /**
     * All Beta settings are assigned before Bugly.init, so they are in place when initialisation
     * starts.
     */
    private fun initBugly() {
        /***** Beta高级设置*****/
        /**
         * true表示app启动自动初始化升级模块；
         * false不会自动初始化；
         */

        Beta.autoInit = true
        /**
         * true表示初始化时自动检查升级;
         * false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法;
         */
        Beta.autoCheckUpgrade = true
        /**
         * 设置升级检查周期为60s，60s内SDK不重复向后台请求策略;
         */
        Beta.upgradeCheckPeriod = 60 * 1000L
        /**
         * 设置启动延时为1s，APP启动1s后初始化SDK;
         */
        Beta.initDelay = 1 * 1000L
        /**
         * 设置通知栏大图标，largeIconId为项目中的大图标资源;
         */
        Beta.largeIconId = R.mipmap.ic_launcher
        /**
         * 设置状态栏小图标，smallIconId为项目中的小图标资源id;
         */
        Beta.smallIconId = R.mipmap.ic_launcher
        //设置sd卡的Download为更新资源保存目录;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS)
        /**
         * 设置是否显示消息通知
         */
        Beta.showInterruptedStrategy = true
        /**
         * bugly初始化
         */
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }


    /**
     * Only image picker and browser screens set the flag to false. For example, a localClassName
     * of "ui.BrowserActivity" splits to "BrowserActivity", which gives false.
     */
    override fun onActivityStarted(activity: Activity) {
        Caches.isOrderWait = false
        //跳转图片选择器或浏览器时不视为前台
        isForeground = activity.localClassName.split(".")
                .last() != "ImagePickerActivity" && activity.localClassName.split(".")
                .last() != "BrowserActivity"
        started++
    }

    override fun onActivityStopped(activity: Activity) {
        // Counted before the visibility check. Stopping the only started activity makes started
        // equal stopped, so the branch can run; it also needs a non-empty token and isForeground
        // still true.
        stopped++
        if (!isApplicationVisible() && Caches.getAccessToken().isNotNullAndEmpty() && isForeground) {
            if (isListeningOrder) {
                mediaPlayer.playMedia(R.raw.background_run)
                // Settings.canDrawOverlays exists only from API 23, so older devices play the
                // sound but never send the window event.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        //显示弹窗
                        sendEvent("background_window", 1)
                    }
                }
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        // Registered before super.attachBaseContext, ahead of onCreate and everything it
        // initialises.
        EasyUpdate.setUpdateConfigProvider(CustomUpdateConfigProvider() as IUpdateConfigProvider)
        super.attachBaseContext(base)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Runs on every activity destroy; the ?. call skips stopping when no synthesizer instance
        // exists.
        SpeechSynthesizer.instance?.stop()
    }

}
