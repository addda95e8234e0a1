/*
 * Runs the express driver's home screen. Its buttons lead to other screens, and going to work
 * passes through a chain of steps: location and audio permissions, an optional face verification,
 * a health status check, and finally the on-work request. Data is requested from MainViewModel in
 * needRefreshData and lazyLoadData and comes back as LiveData, which observerData unpacks with
 * parseState and mostly hands to small action and observer classes. Socket order messages and the
 * "home_refresh" bus event re-request the same data, and a handler reloads today's balance every
 * minute until onDestroy. Fields such as certifyId, deviceInfo and driverInfoNum carry values
 * between the verification flow, the work request and the status observers.
 */
package com.lornetix.ui.fragment.main

import android.Manifest
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.lehuicloud.authentication.Authentication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.attachTextChangeAnimator
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.R
import com.lornetix.databinding.FragmentExpressDriverBinding
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.ext.toSwapLatLng
import com.lornetix.manager.TrackManager
import com.lornetix.model.NewInviteList
import com.lornetix.model.NewRewardList
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.AwardAdapter
import com.lornetix.ui.adapter.ExpressUnOrderAdapter
import com.lornetix.ui.adapter.InviteAdapter
import com.lornetix.ui.adapter.NotificationAdapter
import com.lornetix.ui.adapter.TabBottomAdapter
import com.lornetix.ui.dialog.HealthySignDialog
import com.lornetix.ui.dialog.PermissionGuidelinesDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import com.lornetix.widget.RecyclerViewPageChangeListenerHelper
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.toast

/**
 * Implements OrderMessageListener so MessageManager can push order events; it is registered in
 * observerData and removed again in onDestroy.
 */
class ExpressDriverFragment : AppFragment<FragmentExpressDriverBinding, MainViewModel>(),
    OrderMessageListener {

    lateinit var unExpressAdapter: ExpressUnOrderAdapter
    lateinit var awardAdapter: AwardAdapter
    lateinit var inviteAdapter: InviteAdapter
    /**
     * Stays null until the first unfinished-order result arrives. Each result then replaces it
     * with a new list that holds only the orders whose orderType is 1.
     */
    var unExpressOrder: MutableList<OrderInfo>? = null
    /**
     * Goes up by one for each unfinished order whose orderType is not 1, in every result that is
     * received.
     */
    private var charterNum = 0
    /**
     * Counts statusText calls made with value 2. Once it is above zero, the driverInfo view stays
     * visible.
     */
    var driverInfoNum = 0
    /**
     * Set together with deviceInfo only after a face verification passes, and then sent with the
     * on-work request; if no check was needed, both stay null.
     */
    var certifyId: String? = null
    var deviceInfo: String? = null
    var hasTipLocation = false
    var onOffice = false
    private var isRecording = false
    var newRewardList: MutableList<NewRewardList> = arrayListOf()
    var newInviteList: MutableList<NewInviteList> = arrayListOf()
    /**
     * Handler() binds to the looper of the thread that creates the fragment, and the runnable
     * below is posted on it.
     */
    var handler = Handler()
    /**
     * Reposts itself 60000 ms after each run, so once started it reloads today's balance once a
     * minute until onDestroy removes it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            viewModel.driverBalanceToday()
            //每分钟刷新一次今日流水
            handler.postDelayed(this, 60000)
        }
    }

    override fun initialize() {
        // The empty callback uses this fragment as its lifecycle owner, so while the fragment is
        // started a back press is consumed and does nothing.
        mActivity.onBackPressedDispatcher.addCallback(this) {
        }
        // Only the value 1 reloads the unfinished orders; any other value is ignored.
        LiveEventBus.get("home_refresh", Int::class.javaObjectType).observe(this) {
            if (it == 1) {
                viewModel.expressUnFinishOrder()
            }
        }
        // The first timed refresh comes a minute after initialize; the immediate load comes from
        // needRefreshData.
        handler.postDelayed(runnable, 60000)
        initExpressAdapter()
        initAwardAdapter()
        initInviteAdapter()
        binding.tvTitle.text = "云途约车司机"
        binding.btnMenu.notFastClick {
            findNavController().navigate(R.id.action_expressDriverFragment_to_userFragment)
        }
        binding.btnSafety.notFastClick {
            navi(R.id.safetyFragment)
        }
        binding.btnMessage.notFastClick {
            navi(R.id.messageFragment)
        }
        // Registers the button with the progress helper, so textShowProgress and textHideProgress
        // can switch its text during the work flow.
        bindProgressButton(binding.btnWorkStatus)
        binding.btnWorkStatus.attachTextChangeAnimator()
        // The Boolean passed in by requestRequiredPermissions is ignored; needDetectFace runs
        // whenever the audio request reports a grant.
        binding.btnWorkStatus.notFastClick {
            requestRequiredPermissions { needDetectFace() }
        }
        binding.btnRest.notFastClick {
            // The reply comes through the brickMoving observer, which switches to rest when the
            // message contains "休息".
            viewModel.brickMoving(
                DriverParams(
                    onWork = 0,
                    point = mmkvDecodeString("lastLocation").toSwapLatLng(),
                    place = mmkvDecodeString("lastAddress")
                )
            )
        }
        binding.btnMode.notFastClick {
            navi(R.id.expressAssistantFragment)
        }
        binding.btnHeat.notFastClick {
            // The heat screen opens only when every requested permission is granted.
            requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { _, all ->
                if (all) {
                    navi(R.id.expressHeatOrderFragment)
                }
            }
        }
        binding.btnHitch.notFastClick {
            // If driverBusinessType contains "1", the hitch driver screen opens. Otherwise,
            // including when there is no cached driver info, the join screen opens.
            if (Caches.getDriverInfo()?.driverBusinessType?.contains("1") == true) navi(R.id.hitchDriverFragment) else navi(
                R.id.joinHitchFragment
            )
        }
        binding.btnChartered.notFastClick {
            // Same choice as the hitch button, keyed on "5", between the chartered screen and its
            // join screen.
            if (Caches.getDriverInfo()?.driverBusinessType?.contains("5") == true) navi(R.id.charteredDriverFragment) else navi(
                R.id.joinCharteredFragment
            )
        }
        binding.btnAwardOther.notFastClick {
            navi(R.id.awardFragment)
        }
        binding.btnReservation.notFastClick {
            navi(R.id.reservationFormFragment)
        }
        binding.driverInfo.notFastClick {
            navi(R.id.editUserInfoFragment)
        }
        // When location is already granted at start, the background-location tip is checked at
        // once; otherwise that check waits for the grant inside requestRequiredPermissions.
        if (XXPermissions.isGranted(
                requireContext(),
                Permission.ACCESS_FINE_LOCATION
            )
        ) {
            showBackgroundLocationTips()
        }
    }

    /**
     * Shows progress on the work button, gets metaInfo from the authentication SDK and sends it to
     * the server. A null reply shows a network toast, and a failed reply shows the server message;
     * both hide the progress. Any path that does not reach work hides the progress itself, while
     * work leaves the spinner running.
     */
    fun needDetectFace() = lifecycleScope.launch {
        binding.btnWorkStatus.textShowProgress()
        //调用 SDK 接口 获取基础信息
        val metaInfo = Authentication.getMetaInfo(requireContext())
        //并将 metaInfo 随参数回传到服务端
        //服务端调用是否需要人脸识别接口进行
        val response = viewModel.needDetectFace(metaInfo)
        if (response == null) {
            binding.btnWorkStatus.textHideProgress()
            requireActivity().toast("网络异常")
            return@launch
        }
        if (!response.isSuccess) {
            binding.btnWorkStatus.textHideProgress()
            response.msg?.let { requireActivity().toast(it) }
            return@launch
        }
        // Null or empty data skips verification. Otherwise data is both the id handed to verify
        // and, after a pass, the certifyId that brickMoving sends.
        if (response.data.isNullOrEmpty()) {
            //上班
            work()
        } else {
            //人脸认证 verify接口初始化 调起 SDK 认证页面
            Authentication.verify(response.data) { passed ->
                if (passed) {
                    certifyId = response.data
                    deviceInfo = metaInfo
                    work()
                } else {
                    binding.btnWorkStatus.textHideProgress()
                }
            }
        }
    }

    /**
     * Handles a null or failed health reply the same way needDetectFace does. On the brickMoving
     * path the spinner keeps running until the brickMoving observer hides it.
     */
    fun work() = lifecycleScope.launch {
        val response = viewModel.getHealthyStatus("4")
        if (response == null) {
            binding.btnWorkStatus.textHideProgress()
            requireActivity().toast("网络异常")
            return@launch
        }
        if (!response.isSuccess) {
            binding.btnWorkStatus.textHideProgress()
            response.msg?.let { requireActivity().toast(it) }
            return@launch
        }
        // "1" and "2" both show the health sign dialog, whose positive button opens the health
        // check-in. Cancelling restores the button in both cases; only "2" also records a skipped
        // check-in. Any other value goes straight to work.
        when (response.data) {
            "1" -> HealthySignDialog.newInstance().onPositive(ExpressDriverFragmentHealthySignNaviFirst(this@ExpressDriverFragment)).onCancel {
                binding.btnWorkStatus.textHideProgress()
            }.show(childFragmentManager)
            "2" -> HealthySignDialog.newInstance().onPositive(ExpressDriverFragmentHealthySignNaviSecond(this@ExpressDriverFragment)).onCancel {
                ExpressDriverFragmentHealthyPunchAction(this@ExpressDriverFragment)()
                binding.btnWorkStatus.textHideProgress()
            }.show(childFragmentManager)
            else -> brickMoving()
        }
        // Runs after any successful health reply, whichever branch was taken, and keeps showing on
        // later attempts until its positive button sets the cache flag.
        if (!Caches.isPermissionGuidelines) {
            PermissionGuidelinesDialog().onPositive { Caches.isPermissionGuidelines = true }
                .show(childFragmentManager)
        }
    }


    /**
     * Chains two requests: fine location first, then record audio. action runs only from onGranted
     * of the audio request and receives its allGranted. If location is not fully granted, nothing
     * further happens.
     */
    fun requestRequiredPermissions(action: (Boolean) -> Unit) {
        //位置权限
        requestPermission(arrayOf(Permission.ACCESS_FINE_LOCATION)) { _, all ->
            if (all) {
                //后台定位权限
                showBackgroundLocationTips()
                // Location tracking starts as soon as fine location is granted, before audio is
                // asked for.
                TrackManager.startLocation()
                requestPermission(
                    arrayOf(Permission.RECORD_AUDIO),
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            action(allGranted)
                        }
                    }
                )
            }
        }
    }

    private fun showBackgroundLocationTips() {
        // Background location is a separate permission only from Android Q; on older versions the
        // tip never shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !XXPermissions.isGranted(
                requireContext(),
                Permission.ACCESS_BACKGROUND_LOCATION
            )
        ) {
            binding.tipsBackgroundLocation.visibility = View.VISIBLE
            // Opens the system permission page for background location. The lambda hides the tip
            // when the library calls it back.
            binding.btnBackgroundLocation.onClick {
                XXPermissions.startPermissionActivity(
                    this@ExpressDriverFragment,
                    Permission.ACCESS_BACKGROUND_LOCATION
                ) {
                    binding.tipsBackgroundLocation.visibility = View.GONE
                }
            }
        }
    }

    /**
     * getNearOrderList is also reached from unfinished-order errors and from socket event 100, and
     * driverBalanceToday is also reached from the minute timer.
     */
    override fun needRefreshData() {
        //获取信息
        viewModel.driverBalanceToday()//司机今日流水（大）
        viewModel.homeNoticeUnread()//获取未读消息
        viewModel.expressUnFinishOrder()
        viewModel.driverBrickMovingStatus()
        viewModel.getNearOrderList()
        viewModel.personalUserInfo()
        viewModel.getDriverActive()//获取赏金政策
        viewModel.getDriverInviteActive()//获取邀请政策
    }

    override fun lazyLoadData() {
        viewModel.userInfo()
        viewModel.payChannel()//获取支付渠道
    }

    override fun observerData() {
        // Paired with removeOrderListener in onDestroy; without that call the manager would keep
        // calling this fragment after it is destroyed.
        MessageManager.getInstance().addOrderListener(this)

        viewModel.homeNoticeUnreadInfo.observe(this) {
            parseState(it, MessageIconObserver(this))
        }
        viewModel.driverBalanceTodayInfo.observe(this) {
            parseState(it, TodayInfoObserver(this))
        }
        viewModel.expressUnFinishOrder.observe(this) {
            // Example: a result holding orders of type 1, 2 and 1 gives unExpressOrder two entries
            // and adds one to charterNum.
            parseState(it, { result ->
                unExpressOrder = mutableListOf()
                result?.let { list ->
                    list.forEach { orderInfo ->
                        if (orderInfo.orderType == 1) {
                            unExpressOrder?.add(orderInfo)
                        } else {
                            charterNum++
                        }
                    }
                }

                // Receives the full result, not the filtered unExpressOrder list.
                UnExpressOrderObserver(this)(result)
            }, { code ->
                UnExpressOrderErrorObserver(this)(code)
                // Error codes 500, 501 and 502 stop here. Any other code, such as 404, also
                // reloads the nearby orders.
                if (code.errorCode != 500 && code.errorCode != 501 && code.errorCode != 502) {
                    viewModel.getNearOrderList()
                }
            })
        }
        viewModel.getDriverActiveInfo.observe(this) {
            parseState(it, { result ->
                newRewardList = result.orEmpty().toMutableList()
                NewRewardObserver(this)(newRewardList)
            })
        }
        viewModel.getDriverInviteActiveInfo.observe(this) {
            parseState(it, { result ->
                newInviteList = result.orEmpty().toMutableList()
                NewInviteObserver(this)(newInviteList)

            })
        }
        viewModel.driverBrickMovingStatus.observe(this) {
            parseState(it, { result ->
                ExpressDriverFragmentOrderAction(this)(result)
                // onOffice 1 counts as working: statusText(2) bumps driverInfoNum, tracking starts
                // and the work button stops taking clicks. Any other value pauses tracking and
                // re-enables the button. Caches.isWorking is not changed here.
                result?.let { btnStatus ->
                    if (btnStatus.onOffice == 1) {
                        //工作
                        statusText(2, "初始化工作中状态")
                        TrackManager.startTrack()
                        binding.btnWorkStatus.isClickable = false
                    } else {
                        //休息
                        statusText(1, "初始化其他状态")
                        TrackManager.pauseTrack()
                        binding.btnWorkStatus.isClickable = true
                    }
                }
            })
        }
        viewModel.brickMoving.observe(this) {
            // Runs before parsing, so the spinner started in needDetectFace ends on success and on
            // error alike.
            binding.btnWorkStatus.textHideProgress()
            parseState(it, { result ->
                val msg = result.toString()
                // The state is chosen from the reply text. "上班" is checked first, so a message
                // containing both words counts as going to work. A message with neither is only
                // shown as a toast.
                if (msg.contains("上班")) {
                    statusText(2, msg)
                    setWork(true)
                    ExpressDriverFragmentToggleWorkAction(this)(result)
                    speak(msg)
                } else if (msg.contains("休息")) {
                    setWork(false)
                    statusText(1, msg)
                    ExpressDriverFragmentToggleWorkAction(this)(result)
                    speak(msg)
                } else {
                    requireActivity().toast(msg)
                }
            }, ExpressDriverFragmentErrorAction(this))
        }
        viewModel.personalUserInfo.observe(this) {
            parseState(it, ExpressDriverFragmentCardStatusAction(this))
        }
        // The nearby orders give the count on the grab-hall button; the list below holds only the
        // driver's unfinished orders, which open their trip.
        viewModel.getNearOrderListInfo.observe(this) {
            parseState(it, ExpressDriverFragmentReservationAction(this))
        }
        viewModel.hitchedInviteCountInfo.observe(this) {
            parseState(it, { result ->
                if (result != null) {
                    statusText(4, "乘客邀约数量：$result")
                    // Example: a result of 3 shows the badge only while Caches.isWorking is true;
                    // a result of 0 always hides it.
                    if (Caches.isWorking && result > 0) {
                        binding.tvHitchNum.visibility = View.VISIBLE
                        binding.tvHitchNum.text =
                            "有新的邀约！"
                    } else {
                        binding.tvHitchNum.visibility = View.GONE
                    }

                }
            })
        }
        viewModel.expressOrderInfo.observe(this) {
            parseState(it, { result ->
                result?.order?.let { orderInfo ->
                    if (orderInfo.orderStatus == 500 && Caches.getCharterIsInvited() == 200) {
                        if (!orderInfo.driverId.equals(mmkvDecodeString(
                                "lastDriverId",
                                ""
                            ))
                        ) {
                            Caches.removeOrderNo()
                            speak("订单转派成功，请重新弹窗，并接单！")
                        } else if (orderInfo.id.equals(mmkvDecodeString("lastOrderId", ""))) {
                            Caches.removeOrderNo()
                        }
                    }
                }
            })

        }
    }

    /**
     * Remembers whether the driver is at work; the invitation badge shows only then.
     */
    fun setWork(work: Boolean) {
        // Also read by the hitch invitation badge observer.
        Caches.isWorking = work
    }

    /**
     * Only value 2 changes the counter; values 1 and 4 just log. Example: one call with 2 makes it
     * 1 and shows driverInfo, and later calls with 1 leave it visible.
     */
    fun statusText(value: Int, title: String) {
        if (value == 2) {
            driverInfoNum = driverInfoNum.plus(1)
        }
        binding.apply {
            driverInfo.visibility = if (driverInfoNum > 0) View.VISIBLE else View.GONE
        }
        // Writes to standard output, not to the Android log.
        println("ExpressDriverFragment.statusText::$driverInfoNum,,,,${title}")
    }

    /**
     * onWork 1 with the current location asks to go to work. The rest button sends onWork 0 with
     * the last stored location.
     */
    private fun brickMoving() {
        // Takes the location from appViewModel, not from the MMKV values the rest button reads.
        viewModel.brickMoving(
            DriverParams(
                onWork = 1,
                point = appViewModel.paramsLocation,
                place = appViewModel.paramsAddress,
                certifyId = certifyId,
                deviceInfo = deviceInfo
            )
        )
    }

    override fun onMessageReceived(msg: Message?) {
        // Messages are dropped unless this screen is the current navigation destination, so events
        // that arrive while another screen is open do nothing here.
        val controller = findNavController()
        if (controller.currentDestination?.label != "ExpressDriverFragment") return
        //根据业务分开解析
        if (msg?.body?.businessId == "4") {
            //出行业务--------------------------------------------
            when (msg.event) {
                100 -> {
                    viewModel.getNearOrderList()
                }
                // body is non-null here because its businessId was just compared. The detail
                // request feeds the expressOrderInfo observer.
                200 -> {
                    //改派的消息不处理
                    if (msg.body!!.info?.contains("改派") != true) {
                        viewModel.expressUnFinishOrder()
                        viewModel.expressOrderDetail(msg.body!!.orderId)
                        println("\u8fde\u63a5\u975e\u6539\u6d3e\u64cd\u4f5c\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01")
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().removeOrderListener(this)
        // Stops the once-a-minute balance refresh.
        handler.removeCallbacks(runnable)
    }

    private fun initExpressAdapter() {
        unExpressAdapter = ExpressUnOrderAdapter(arrayListOf())
        unExpressAdapter.setOnItemClickListener { _, _, position ->
            requestRequiredPermissions {
                // The clicked order opens only after the permission chain grants audio.
                orderStatusToJoin(unExpressAdapter.data[position])
            }
        }
        binding.rvExpressOrder.adapter = unExpressAdapter
    }

    /**
     * Fills rvNotification with five fixed string entries.
     */
    private fun initNotificationAdapter() {
        val notificationAdapter = NotificationAdapter(mutableListOf("1", "2", "3", "4", "5"))
        binding.rvNotification.adapter = notificationAdapter
    }

    var tabBottomAdapter: TabBottomAdapter? = null
    private var tabBottomAdapter2: TabBottomAdapter? = null

    private fun initAwardAdapter() {
        val pagerSnapHelper = PagerSnapHelper()
        // Snaps rvAward one item per page. The scroll helper below reports the selected page to
        // the indicator.
        pagerSnapHelper.attachToRecyclerView(binding.rvAward)
        awardAdapter = AwardAdapter(arrayListOf())
        awardAdapter.setOnItemClickListener { _, _, position ->
            navi(
                R.id.awardDetailsFragment, bundleOf(
                    "activeId" to awardAdapter.data[position].activeId,
                    "activeType" to awardAdapter.data[position].activeType
                )
            )
        }
        tabBottomAdapter2 = TabBottomAdapter(arrayListOf(), R.color.orange)
        binding.rvAward.adapter = awardAdapter
        binding.rvAwardBottom.adapter = tabBottomAdapter2

        binding.rvAward.addOnScrollListener(RecyclerViewPageChangeListenerHelper(
            pagerSnapHelper,
            object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Marks the page index as selected, then redraws the whole indicator.
                    tabBottomAdapter2?.isSelected = position
                    tabBottomAdapter2?.notifyDataSetChanged()
                }

                override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {}

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                }
            }
        ))

    }

    private fun initInviteAdapter() {
        val pagerSnapHelper = PagerSnapHelper()
        // Snaps the invite list one item per page; unlike the award list, it has no page
        // indicator.
        pagerSnapHelper.attachToRecyclerView(binding.rvInvite)
        inviteAdapter = InviteAdapter(arrayListOf())
        inviteAdapter.setOnItemClickListener { _, _, position ->
            navi(
                R.id.awardDetailsFragment, bundleOf(
                    "activeId" to inviteAdapter.data[position].activeId,
                    "activeType" to inviteAdapter.data[position].activeType
                )
            )
        }
        binding.rvInvite.adapter = inviteAdapter

    }

    /**
     * Statuses 200, 300 and any unmatched value open the travel screen; a null order falls into
     * that branch with a null orderId. 301 opens the bill screen with driverFee, 310 opens the
     * details screen, 400 does nothing and 500 only speaks a message.
     */
    fun orderStatusToJoin(orderInfo: OrderInfo?) {
        when (orderInfo?.orderStatus) {
            200 -> {//等待上车
                navi(R.id.expressTravelFragment, bundleOf("orderId" to orderInfo.id))
            }
            300 -> {//行程中
                navi(R.id.expressTravelFragment, bundleOf("orderId" to orderInfo.id))
            }
            301 -> {//待支付
                navi(
                    R.id.expressBillFragment, bundleOf(
                        "driverFee" to orderInfo.driverFee,
                        "orderId" to orderInfo.id
                    )
                )
            }
            310 -> {//待评价
                // The !! throws if a 310 order has no id.
                navi(
                    R.id.expressOrderDetailsFragment, bundleOf(
                        "driverOrderId" to orderInfo.id!!,
                        "title" to "行程结束"
                    )
                )
            }
            400 -> {

            }
            500 -> {//取消
                speak("已取消")
            }
            else -> {
                navi(R.id.expressTravelFragment, bundleOf("orderId" to orderInfo?.id))
            }
        }
    }

}
