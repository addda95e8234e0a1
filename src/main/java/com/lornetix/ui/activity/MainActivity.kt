/*
 * Hosts the driver's main navigation screen, receives pushed order messages and turns their server
 * results into speech, dialogs or screen changes. initialize picks the navigation start screen
 * from the business type, starts SocketService and registers one OrderMessageListener with the
 * MessageManager singleton. That listener speaks text, vibrates, drops orders from TrackManager or
 * asks MainViewModel for details. observerData then shows dialogs or navigates when those
 * viewModel results arrive. Caches and the companion flag isGrabFragment are shared with other
 * code, and the listener must be removed in onDestroy.
 */
package com.lornetix.ui.activity

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.app.business
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityMainBinding
import com.lornetix.ext.sendEvent
import com.lornetix.ext.showGlobalWindow
import com.lornetix.ext.speak
import com.lornetix.ext.toSubLast4
import com.lornetix.manager.TrackManager
import com.lornetix.model.SendEventOrderStatus
import com.lornetix.service.RecordService
import com.lornetix.service.SocketService
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.dialog.AgreementDialog
import com.lornetix.ui.dialog.ExpressAssignStateDialog
import com.lornetix.ui.dialog.HitchAssignDialog
import com.lornetix.ui.dialog.HitchAssignStateDialog
import com.lornetix.ui.dialog.HitchInviteDialog
import com.lornetix.util.Caches
import com.lornetix.util.VibratorUtil
import com.lornetix.viewmodel.MainViewModel
import com.xuexiang.xupdate.easy.EasyUpdate
import org.jetbrains.anko.startService
import unnamed.showOpenGpsDialog

class MainActivity : AppActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Lazy, so the lookup waits until the first use in initialize. The cast throws if
     * main_container does not hold a NavHostFragment.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment
    }

    private var firstTime = 0L
    /**
     * Keeps the exact listener instance so onDestroy can remove the same object. It stays null
     * until initialize registers one.
     */
    private var orderListener: OrderMessageListener? = null

    override fun initialize() {

        // The update endpoint comes from a system property, with the second argument used when the
        // property is unset.
        EasyUpdate.checkUpdate(this, System.getProperty("lornetix.update", "https://api.example/update/checkVersion"))

        // Waits 2000 ms before resuming recording. The !! below rely on both cached values having
        // passed the isNotNullAndEmpty checks.
        delay(2000) {
            /**
             * 如果有未完成的订单，自动开启录音
             */
            if (Caches.inTripOrderId.isNotNullAndEmpty() && Caches.inTripOrderType.isNotNullAndEmpty()) {
                RecordService.startRecording(this@MainActivity, Caches.inTripOrderType!!, Caches.inTripOrderId!!)
            }
        }

        // The graph is inflated once. Exactly one business branch sets its start destination
        // before assigning the graph, because assigning a graph opens its start destination right
        // away.
        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph_main)
        business(intercity = {
            navGraph.startDestination=R.id.intercityDriverFragment
            navHostFragment.navController.graph = navGraph
        }, express = {
            navGraph.startDestination=R.id.expressDriverFragment
            navHostFragment.navController.graph = navGraph
        }, hitch = {
            navGraph.startDestination=R.id.hitchDriverFragment
            navHostFragment.navController.graph = navGraph
        }, taxi = {
            navGraph.startDestination=R.id.taxiDriverFragment

            navHostFragment.navController.graph = navGraph
        }, chartered = {
            navGraph.startDestination=R.id.charteredDriverFragment
            navHostFragment.navController.graph = navGraph
        })

        // The Anko helper builds an explicit Intent for SocketService and starts it on each call
        // of initialize.
        startService<SocketService>()

        // 提示打开GPS
        showOpenGpsDialog(this, this)

        // Each message goes through two separate dispatches: first the businessId "4" block, then
        // the event switch below. For example, event 2048 with businessId "4" matches nothing in
        // the first block and is still handled by the 2048 branch.
        MessageManager.getInstance()
            .addOrderListener(object : OrderMessageListener {
                override fun onMessageReceived(it: Message?) {
                    // The equality test also proves that it and body are non-null, so the lines
                    // below can use it.body without safe calls.
                    if (it?.body?.businessId == "4") {
                        when (it.event) {
                            100 -> { // 推送订单消息列表
                                // The cached driverBusinessType picks which viewModel request
                                // runs. Only grabOrderInfo results are handled in observerData.
                                if (Caches.driverInfo?.driverBusinessType == "3") { //抢单
                                    viewModel.taxigrabOrderInfo(it.body.orderId)
                                } else {
                                    viewModel.grabOrderInfo(it.body.orderId)
                                }

                            }
                            200 -> { // 推送订单确认信息
                                speak("蓝鲸约车司机," + it.body.info)
                                VibratorUtil.Vibrate(applicationContext, false)
                                // The event is sent before any branching, so it goes out for
                                // cancellations too.
                                sendEvent("background_window_event", 2) //发送event 关闭弹窗
                                if (Caches.driverInfo?.driverBusinessType == "3") { //抢单
                                    // The cancel test comes first, so an info holding both "取消"
                                    // and another keyword only removes the order.
                                    if (it.body.info?.contains("取消") == true) {
                                        TrackManager.removeOrder(it.body.orderId)
                                    } else {
                                        viewModel.taxigrabOrderInfo(it.body.orderId)
                                    }
                                } else {
                                    // The else-if chain is first match wins. For example, info
                                    // containing "改派审核" calls expressOrderDetail, and the
                                    // expressOrderInfo observer then decides which dialog to show.
                                    if (it.body.info?.contains("取消") == true) {
                                        TrackManager.removeOrder(it.body.orderId)
                                        // isOrderWait is cleared on cancel. It is set only in the
                                        // "系统为您指派" branch, and only while the app is not visible.
                                        Caches.isOrderWait = false
                                    } else if (it.body.info?.contains("改派审核") == true) {
                                        viewModel.expressOrderDetail(it.body.orderId)
                                    }else if (it.body.info?.contains("已改派") == true) {
                                        viewModel.expressOrderDetail(it.body.orderId)
                                    }
                                    else if(it.body.info?.contains("抢单成功") == true){
                                        sendEvent("mtOrder",
                                            SendEventOrderStatus(it.body.orderId, it.body.info)
                                        )
                                    }
                                    else if (it.body.info?.contains("系统为您指派") == true && !DriverApp.isApplicationVisible()) {
                                        Caches.isOrderWait = true
                                    }

                                }
                            }
                        }
                    }
                    // For a businessId "4" message with event 200, the inner switch below finds no
                    // branch, so the first block handles it alone.
                    when (it?.event) {
                        200 -> {// 推送订单确认信息
                            when (it.body?.businessId) {
                                "1" -> {
                                    speak(it.body.info ?: "")
                                    // This is an exact match, unlike the contains checks used
                                    // elsewhere.
                                    if (it.body.info == "乘客邀请") {
                                        val dialog = HitchInviteDialog.newInstance(it.body.orderId)
                                        dialog.onPositive {
                                            dialog.dismiss()
                                        }.show(supportFragmentManager)
                                    }

                                    if (it.body.info?.contains("取消") == true) {
                                        TrackManager.removeOrder(it.body.orderId)
                                    }

                                    // A plain return leaves onMessageReceived. While the hitch
                                    // travel screen is shown, no detail request is made, but the
                                    // speech, invite and cancel handling above has already run.
                                    if (navHostFragment.findNavController().currentDestination?.label == "HitchTravelFragment") return

                                    // The result arrives in the hitchOrderInfo observer, which
                                    // navigates only when orderStatus is 200.
                                    viewModel.hitchOrderDetail(it.body.orderId)

                                }
                                "2" -> {
                                    speak("蓝鲸约车司机," + it.body.info)
                                    VibratorUtil.Vibrate(applicationContext, false)
                                    sendEvent("background_window_event", 2) //发送event 关闭弹窗
                                    if (it.body.info?.contains("取消") == true) {
                                        TrackManager.removeOrder(it.body.orderId)
                                    }
                                }
                                "3" -> {
                                    speak(it.body.info ?: "")

                                    if (it.body.info?.contains("取消") == true) {
                                        TrackManager.removeOrder(it.body.orderId)
                                    }
                                }
                            }
                        }
                        // Event 2048 is handled for any businessId.
                        2048 -> {
                            // Info that contains "|" is passed raw to HitchAssignStateDialog, and
                            // the labelled return skips the speech and the popup request.
                            if (it.body?.info?.contains("|") == true) {
                                HitchAssignStateDialog.newInstance(it.body.info).show(supportFragmentManager)
                                return@onMessageReceived
                            }
                            speak(it.body?.info ?: "")
                            val orderId = it.body?.orderId
                            // orderId may be null here. The result is shown by the
                            // getAssignPopupsInfo observer.
                            viewModel.getAssignPopupInfo(orderId)
                        }
                    }
                }
            }.also { orderListener = it })

        // Any non-zero queryVersion shows the agreement dialog once. Resetting it to 0 keeps it
        // from showing again until something sets it again.
        if (Caches.queryVersion != 0) {
            AgreementDialog.newInstance()
                .onPositive { BrowserActivity.open(this@MainActivity, H5Config.AGREEMENT_LIST_H5, "平台协议") }
                .show(supportFragmentManager)
            Caches.queryVersion = 0
        }

        // The upload is skipped when the id is null or empty.
        val registrationID = JPushInterface.getRegistrationID(this@MainActivity)

        if (registrationID != null && registrationID.isNotEmpty()) {
            viewModel.uploadJpushId(registrationID)
        }


    }


    override fun observerData() {
        // Only the value 1 opens the global window, and other values are ignored.
        LiveEventBus.get("background_window", Int::class.java)
            .observe(this, Observer {
                if (it == 1) {
                    /*判断是否有悬浮窗权限*/
                    showGlobalWindow(this.application, this)
                }
            })
        // The cases use auditStatus: "1" shows a dialog whose positive callback sends return_home
        // only when it gets "1", and "2" shows the same dialog with no callback. Any other status,
        // including null data, sends both refresh and return_home.
        viewModel.expressOrderInfo.observe(this, Observer {
            parseState(it, { data ->
                when (data?.order?.auditStatus) {
                    "1" -> { //可以继续跑单
                        ExpressAssignStateDialog.newInstance(data.order.userPhone?.toSubLast4(), "1")
                            .onPositive {
                                if (it == "1") {
                                    sendEvent("return_home", 1)  //改派提醒
                                }
                            }
                            .show(supportFragmentManager)
                    }
                    "2" -> { //不可以继续跑单
                        ExpressAssignStateDialog.newInstance(data.order.userPhone?.toSubLast4(), "2")
                            .show(supportFragmentManager)
                    }
                    else -> {
                        sendEvent("home_refresh", 1)  //刷新订单
                        sendEvent("return_home", 1)  //改派提醒
                    }
                }


            })
        })
        // Grab results are ignored while the companion isGrabFragment is non-null. Nothing in this
        // class sets it. Each bundle value may be null, because every field is read through
        // data?.order?.
        viewModel.grabOrderInfo.observe(this, Observer {
            parseState(it, { data ->
                if (isGrabFragment == null) {
                    navHostFragment.findNavController()
                        .navigate(
                            R.id.expressGrabFragment, bundleOf(
                                "orderId" to data?.order?.id,  //订单id
                                "pretype" to data?.order?.pretype,  //速递类型/价格类型
                                "startPoint" to data?.order?.startPoint,  //起点
                                "endPoint" to data?.order?.endPoint,  //终点
                                "orderType" to data?.order?.orderType, // 路线类型
                                "startPretime" to data?.order?.startPretime,   //预约时间
                                "startLocation" to data?.order?.startLocation,
                                "endLocation" to data?.order?.endLocation,
                                "driverFee" to data?.order?.driverFee, //预估价格
                                "estimateDistance" to data?.order?.estimateDistance, //预估距离
                                "driverToStartDistance" to data?.order?.driverToStartDistance //距离起点多少米
                            ), NavOptions.Builder()
                                .setEnterAnim(com.teltedor.common.R.anim.slide_in_top)
                                .setExitAnim(com.teltedor.common.R.anim.slide_out_bottom)
                                .setPopEnterAnim(com.teltedor.common.R.anim.slide_in_right)
                                .setPopExitAnim(com.teltedor.common.R.anim.slide_out_right).build()
                        )
                }
            })
        })
        viewModel.hitchOrderInfo.observe(this, Observer {
            parseState(it, {
                // Status 100 and any unlisted status do nothing. Only 200 opens the travel screen.
                when (it?.order?.orderStatus) {
                    100 -> {

                    }
                    200 -> {
                        // Opens the same destination with the same argument keys as the
                        // accept-assignment path below.
                        val bundleOf = bundleOf("driverOrderId" to it.order.driverOrder, "back" to true)
                        navHostFragment.findNavController().navigate(
                            R.id.hitchTravelFragment,
                            bundleOf,
                            NavOptions.Builder()
                                .setEnterAnim(com.teltedor.common.R.anim.slide_in_left)
                                .setExitAnim(com.teltedor.common.R.anim.slide_out_left)
                                .setPopEnterAnim(com.teltedor.common.R.anim.slide_in_right)
                                .setPopExitAnim(com.teltedor.common.R.anim.slide_out_right)
                                .build()
                        )
                    }
                }
            })
        })
        // Accept and refuse both send assignRecordId, which is null when data is null.
        viewModel.getAssignPopupsInfo.observe(this, Observer {
            parseState(it, { data ->
                HitchAssignDialog.newInstance(data)
                    .onPositive {
                        viewModel.receivingAssignSelfOrder(data?.assignRecordId)
                    }
                    .onCancel {
                        viewModel.refuseAssignSelfOrder(data?.assignRecordId)
                    }
                    .show(supportFragmentManager)
            })
        })
        viewModel.receivingAssignSelfOrderInfo.observe(this, Observer {
            parseState(it, { data ->
                val bundleOf = bundleOf("driverOrderId" to data, "back" to true)

                navHostFragment.findNavController().navigate(
                    R.id.hitchTravelFragment,
                    bundleOf,
                    NavOptions.Builder()
                        .setEnterAnim(com.teltedor.common.R.anim.slide_in_left)
                        .setExitAnim(com.teltedor.common.R.anim.slide_out_left)
                        .setPopEnterAnim(com.teltedor.common.R.anim.slide_in_right)
                        .setPopExitAnim(com.teltedor.common.R.anim.slide_out_right)
                        .build()
                )

            })
        })
    }

    /**
     * The anonymous listener captures this activity. Removing it keeps the MessageManager
     * singleton from holding the destroyed activity and from calling into it later.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderListener?.let { MessageManager.getInstance().removeOrderListener(it) }
    }

    companion object {
        /**
         * This is a process-wide mutable flag. When it is non-null, the grabOrderInfo observer
         * skips navigating to the grab screen.
         */
        var isGrabFragment: String? = null
    }

}
