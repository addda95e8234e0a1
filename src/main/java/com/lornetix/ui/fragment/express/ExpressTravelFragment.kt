/*
 * Runs an express or taxi trip screen for one order, combining order status with turn-by-turn
 * navigation. initialize registers the fragment for order messages, builds the NaviManager and
 * wires the custom navigation view's buttons and callbacks. needRefreshData then loads the order
 * detail, and observerData sends every view-model result through parseState to small handler
 * objects that receive this fragment. A socket message with event 200, or a successful
 * orderTravelState result, reloads the order detail. Every return home goes to taxiDriverFragment
 * when driverBusinessType is "3" and to expressDriverFragment otherwise.
 */
package com.lornetix.ui.fragment.express

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.transition.Explode
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentExpressTravelBinding
import com.lornetix.ext.navi
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.secToTime
import com.lornetix.ext.toKm
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.util.Caches
import com.lornetix.viewmodel.ExpressViewModel
import com.quabenix.map.manager.NaviManager

class ExpressTravelFragment :
    AppFragment<FragmentExpressTravelBinding, ExpressViewModel>(),
    OrderMessageListener {


    /**
     * Read once from the arguments. It is null when there are no arguments or no "orderId" key,
     * and it is passed on unchanged to expressOrderDetail and as "driverOrderId".
     */
    val orderId: String? by lazy { arguments?.getString("orderId") }
    var lastOrderStatus: Int? = null
    /**
     * True when the screen is under 640 dp tall. On such screens the reload after a state change
     * and the pop after error 9 wait 3000 ms.
     */
    private val isSmallDevice by lazy { resources.configuration.screenHeightDp < 640 }

    lateinit var naviManager: NaviManager

    /**
     * Holds the status bar font choice made by the day/night callback, so that needRefreshData
     * applies it again. It starts as dark.
     */
    private var statusBarDark: Boolean = true

    private var isDestroyMap = false

    var realPhoneSuffix: String? = null  //通话返回需要显示手机和尾号

    var userPhone: String? = null  //通话返回需要显示手机

    var isPlay = false

    override fun initialize() {
        binding.statusBarView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ImmersionBar.getStatusBarHeight(requireActivity())
        }
        // Paired with removeOrderListener in onDestroy, so MessageManager stops calling
        // onMessageReceived once the fragment is gone.
        MessageManager.getInstance().addOrderListener(this)
        // naviManager is lateinit and is released by several observers, so initMap has to run
        // before any of their results arrive.
        initMap()
        binding.moreButton.notFastClick {
            navi(
                R.id.expressOrderDetailsFragment,
                bundleOf(
                    "driverOrderId" to orderId,
                    "title" to "订单详情",
                    "back" to true
                )
            )
        }
        binding.btnSafety.notFastClick {
            navi(R.id.safetyFragment)
        }


        // Pops straight back to the home screen for the driver's business type and sends no
        // request about the order.
        binding.btnCancel.notFastClick {
            if (Caches.driverInfo?.driverBusinessType == "3") {
                naviPopUpTo(R.id.taxiDriverFragment)
            } else {
                naviPopUpTo(R.id.expressDriverFragment)
            }
        }

    }

    /**
     * The detail result arrives through expressOrderInfo.
     */
    override fun needRefreshData() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(statusBarDark)
            .init()
        viewModel.expressOrderDetail(orderId)
    }

    @SuppressLint("SetTextI18n")
    override fun observerData() {
        //收到返回首页事件时按司机业务类型返回对应首页
        LiveEventBus.get(
            "return_home", Int::class.java
        ).observe(this) {
            // Only payload 1 triggers the return; any other value is ignored.
            if (it == 1) {
                if (Caches.driverInfo?.driverBusinessType == "3") {
                    naviPopUpTo(R.id.taxiDriverFragment)
                } else {
                    naviPopUpTo(R.id.expressDriverFragment)
                }
                isDestroyMap = true
            }
        }
        viewModel.orderCallInfo.observe(this) { remark ->
            parseState(remark, PhoneCallAction(this), CallPhoneOnError(this))
        }
        // On success the order is cached in Caches.expressOrderDetail before
        // ExpressTravelOrderHandler gets it, so code that reads the cache sees the latest order.
        viewModel.expressOrderInfo.observe(this) { feedback ->
            parseState(feedback, { order ->
                Caches.expressOrderDetail = order

                ExpressTravelOrderHandler(this)(order)
            }, {
                ToastUtils.showShort(it.errorMsg)
                //错误码为 9 时释放导航并返回首页
                if (it.errorCode.toInt() == 9) {
                    //取消时释放导航
                    naviManager.release()
                    // Navigation is released first. On small screens the pop is posted on the root
                    // view with a 3000 ms delay; on other screens it happens at once.
                    if (Caches.driverInfo?.driverBusinessType == "3") {
                        if (isSmallDevice)
                            binding.root.postDelayed(
                                {
                                    naviPopUpTo(R.id.taxiDriverFragment)
                                }, 3000
                            ) else naviPopUpTo(R.id.taxiDriverFragment)
                    } else {
                        if (isSmallDevice)
                            binding.root.postDelayed(
                                {
                                    naviPopUpTo(R.id.expressDriverFragment)
                                }, 3000
                            ) else naviPopUpTo(R.id.expressDriverFragment)
                    }
                }

            })
        }
        // Navigation is released at once, while the detail reload may still be waiting 3000 ms on
        // a small screen.
        viewModel.orderTravelState.observe(this) { remark ->
            parseState(remark, {
                if (isSmallDevice)
                    binding.root.postDelayed(
                        {
                            viewModel.expressOrderDetail(orderId)
                        }, 3000
                    ) else viewModel.expressOrderDetail(orderId)
                //释放导航
                naviManager.release()
            }, ExpressTravelObserverError4(this))
        }
        viewModel.phoneVerifyState.observe(this) { remark ->
            parseState(remark, ExpressTravelObserverVerify5(this), ExpressTravelObserverError5(this))
        }
        // Navigation is released before ExpressTravelObserverSpeak6 handles the new order state.
        viewModel.orderReceiveTravelState.observe(this) { remark ->
            parseState(remark, {
                naviManager.release()
                //更新订单状态
                ExpressTravelObserverSpeak6(this)(it)
            }, ExpressTravelObserverError6(this))
        }
        viewModel.arriveEndState.observe(this) { remark ->
            parseState(remark, ExpressTravelObserverStopRecord7(this), ExpressTravelObserverError7(this))
        }
    }

    private fun initMap() {
        // The manager is tied to naviView, the saved state and the fragment lifecycle.
        naviManager = NaviManager(binding.naviView, savedInstanceState, lifecycle)
        // Hands the custom view's traffic bar, turn tip and lane view to naviView to fill.
        binding.naviView.setLazyTrafficProgressBarView(binding.customNaviView.getTrafficProgressBar())
        binding.naviView.setLazyNextTurnTipView(binding.customNaviView.getNextTurnTipView())
        binding.naviView.setLazyDriveWayView(binding.customNaviView.getDriveWayView())

        //开始导航
        binding.btnNavi.notFastClick {
            switchNaviMode(1)
        }
        binding.customNaviView.run {
            onCloseButtonClick {
                switchNaviMode(2)
            }
            onResumeNaviViewClick {
                naviManager.switchNaviShowMode(false)
            }
            onRefreshNaviViewClick {
                naviManager.reCalculateRoute()
            }
            onParallelRoadClick {
                naviManager.switchParallelRoad(it)
            }
            onOverviewButtonCheck {
                naviManager.switchNaviShowMode(it)
            }
            onTrafficButtonCheck {
                // The flag is inverted: a checked button hides the traffic line and an unchecked
                // one shows it.
                naviManager.showTrafficLine(!it)
            }
            onSettingsButtonClick { }
        }
        //监听导航状态
        naviManager.setOnNaviStartListener {
            switchNaviMode(1)
        }
        naviManager.setOnArriveDestinationListener {
            //到达目的地后暂停导航
            switchNaviMode(2)
        }
        // 监听导航模式
        naviManager.setOnNaviShowModeListener {
            // Normal mode uses UI style 0 and hides the resume view. Overview and free mode both
            // use style 1, but only free mode shows the resume view; normal and free mode also
            // reset the overview button.
            when (it) {
                1 -> {
                    //普通模式
                    binding.customNaviView.updateNaviUI(0)
                    binding.customNaviView.showResumeNaviView(false)
                    binding.customNaviView.resetOverviewButtonStatus()
                }

                2 -> {
                    //全览模式
                    binding.customNaviView.updateNaviUI(1)
                }

                3 -> {
                    //自由模式
                    binding.customNaviView.updateNaviUI(1)
                    binding.customNaviView.showResumeNaviView(true)
                    binding.customNaviView.resetOverviewButtonStatus()
                }
            }
        }
        // 当前GPS状态
        naviManager.setOnGpsSignalWeakListener {
            binding.customNaviView.updateGpsSignalWeak(it)
        }
        // 监听导航日夜模式
        naviManager.setOnDayNightChangedListener {
            // The stored dark-font flag is the inverse of the callback's flag and is applied
            // straight away.
            statusBarDark = !it
            ImmersionBar.with(this, false)
                .statusBarDarkFont(statusBarDark)
                .init()
        }
        // 监听GPS定位 km/h
        naviManager.setOnLocationChangedListener {
            // The speed is truncated to a whole number before display.
            binding.customNaviView.updateCurrentSpeed(it.speed.toInt())
        }
        // 监听是否开启转向路口模式
        naviManager.setOnCrossIntersectionListener {
            binding.customNaviView.updateCrossIntersectionBitmap(it)
        }
        // 监听平行路显示，用于更新侧边栏
        naviManager.setOnNotifyParallelRoadListener {
            binding.customNaviView.updateParallelRoadStatus(it)
        }
        // 更新当前导航/路线规划信息
        naviManager.setOnNaviInfoUpdateListener { naviInfo ->
            //段落剩余距离
            naviInfo.curStepRetainDistance.toKm().let {
                binding.customNaviView.updateNextDistance(it.first, it.second)
            }
            //下一条路名
            binding.customNaviView.updateNextRoadName((naviInfo.nextRoadName))

            //剩余路径距离
            naviInfo.pathRetainDistance.toKm().let { pathDistance ->
                binding.customNaviView.updateRemainderDistance(pathDistance.first + pathDistance.second)
                //路径剩余时间
                val pathRetainTime = naviInfo.pathRetainTime.secToTime()
                binding.customNaviView.updateRemainderTime(pathRetainTime)
                binding.tvEndInfo.text =
                    "剩余${pathDistance.first}${pathDistance.second} $pathRetainTime"
            }
        }
    }

    //切换导航模式：1 开始，2 暂停，3 停止
    fun switchNaviMode(naviMode: Int) {
        val transition = Explode().apply {
            addListener(
                object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {}

                    override fun onTransitionEnd(transition: Transition) {}

                    override fun onTransitionCancel(transition: Transition) {}

                    override fun onTransitionPause(transition: Transition) {}

                    override fun onTransitionResume(transition: Transition) {}
                }
            )
        }
        // The transition has to begin before the visibility changes below so that they are
        // animated.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        when (naviMode) {
            1 -> {
                binding.layoutNavi.visibility = View.GONE
                binding.customNaviView.visibility = View.VISIBLE
                naviManager.startNavi()
            }

            2 -> {
                binding.layoutNavi.visibility = View.VISIBLE
                binding.customNaviView.visibility = View.GONE
                naviManager.pauseNavi()
            }

            3 -> {
                binding.layoutNavi.visibility = View.VISIBLE
                binding.customNaviView.visibility = View.GONE
                naviManager.stopNavi()
            }

        }
    }



    override fun onMessageReceived(msg: Message?) {
        // A null message or any other event is ignored; event 200 reloads the detail through
        // expressOrderInfo.
        if (msg?.event == 200) {
            viewModel.expressOrderDetail(orderId)
        }
    }

    /**
     * Releases the custom navigation view and removes the listener added in initialize.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.customNaviView.release()
        MessageManager.getInstance().removeOrderListener(this)
    }

}
