/*
 * Serves as the driver's home screen: it loads balance, notices, unfinished orders, duty status
 * and award activities, and lets the driver go on or off duty. Going on duty runs as a chain. The
 * location permission comes first, then audio, then the face-verification check in needDetectFace,
 * then the health status in work, and finally brickMoving sends the on-duty request. The view
 * model's LiveData results flow through observers into the adapters and into fields such as
 * onOffice and charterNum. Socket order messages trigger reloads only while this screen is the
 * current destination. initialize starts the balance timer and observerData registers the message
 * listener; onDestroy undoes both.
 */
package com.lornetix.ui.fragment.main

import android.os.Build
import android.os.Handler
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.lehuicloud.authentication.Authentication
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.attachTextChangeAnimator
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentTaxiDriverBinding
import com.lornetix.ext.isOpenedGps
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.ext.toSwapLatLng
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.AwardAdapter
import com.lornetix.ui.adapter.ExpressUnOrderAdapter
import com.lornetix.ui.adapter.TabBottomAdapter
import com.lornetix.ui.dialog.HealthySignDialog
import com.lornetix.ui.dialog.PermissionGuidelinesDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import com.lornetix.widget.RecyclerViewPageChangeListenerHelper
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

class TaxiDriverFragment : AppFragment<FragmentTaxiDriverBinding, MainViewModel>(),
    OrderMessageListener {

    /**
     * Rewritten on each successful duty-status result, so it follows the last status the server
     * returned.
     */
    var onOffice = false
    /**
     * Set together with deviceInfo only after face verification passes; both stay null when the
     * server says no verification is needed.
     */
    var certifyId: String? = null
    /**
     * Keeps the last successful unfinished-order list; an error result clears only the adapter,
     * not this field.
     */
    var unExpressOrder: List<OrderInfo>? = null
    var unExpressAdapter: ExpressUnOrderAdapter? = null
    var awardAdapter: AwardAdapter? = null
    var tabBottomAdapter: TabBottomAdapter? = null
    private var tabBottomAdapter2: TabBottomAdapter? = null
    var deviceInfo: String? = null
    /**
     * Size of the last successful confirmed-charter list, 0 until one arrives.
     */
    var charterNum: Int = 0
    /**
     * A Handler built without arguments posts to the looper of the thread that creates the
     * fragment.
     */
    var handler = Handler()
    /**
     * Each run posts itself again, so the balance refresh repeats every 60,000 ms until onDestroy
     * removes the callback.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            // 定时执行的代码
            viewModel.driverBalanceToday()
            handler.postDelayed(this, 1000 * 60)
        }
    }

    override fun initialize() {
        // The first timed refresh comes after one minute; the immediate balance load comes from
        // needRefreshData.
        handler.postDelayed(runnable, 1000 * 60) // 启动定时器

        // Adapters start empty and are attached here; later results reach them through the
        // nullable fields in observerData.
        initExpressAdapter()
        initAwardAdapter()

        binding.btnMenu.notFastClick { findNavController().navigate(R.id.action_taxiDriverFragment_to_userFragment) }

        // Binding the button lets needDetectFace and work swap its label for a progress indicator
        // and back.
        bindProgressButton(binding.btnWorkStatus)
        binding.btnWorkStatus.attachTextChangeAnimator()
        binding.btnWorkStatus.notFastClick {
            // The face and health flow starts only when both the location and audio permissions
            // were granted.
            requestRequiredPermissions { granted ->
                if (granted) {
                    needDetectFace()
                }
            }
        }

        // Going off duty sends onWork 0 with the last location and address stored in MMKV, while
        // going on duty uses the app view model's current values.
        binding.btnRest.notFastClick { viewModel.brickMoving(DriverParams(onWork = 0, point = mmkvDecodeString("lastLocation").toSwapLatLng(), place = mmkvDecodeString("lastAddress"))) }

        binding.btnMode.notFastClick { navi(R.id.expressAssistantFragment) }

        binding.btnHeat.notFastClick {
            requestPermission(Permission.ACCESS_FINE_LOCATION) { _, isAllGranted ->
                if (isAllGranted) {
                    navi(R.id.expressHeatOrderFragment)
                }
            }
        }

        binding.btnHitch.notFastClick {
            // driverBusinessType is matched by substring, so a value such as "1,5" opens both the
            // hitch and the chartered screens; a null driverInfo leads to the join screen.
            if (Caches.driverInfo?.driverBusinessType?.contains("1") == true) {
                navi(R.id.hitchDriverFragment)
            } else {
                navi(R.id.joinHitchFragment)
            }
        }

        binding.btnChartered.notFastClick {
            if (Caches.driverInfo?.driverBusinessType?.contains("5") == true) {
                navi(R.id.charteredDriverFragment)
            } else {
                navi(R.id.joinCharteredFragment)
            }
        }

        binding.btnAwardOther.notFastClick { navi(R.id.awardFragment) }

        binding.btnReservation.notFastClick { navi(R.id.reservationFormFragment) }

        binding.btnMessage.notFastClick { navi(R.id.messageFragment) }
    }


    /**
     * Permissions are requested in sequence: fine location first, then the background tips,
     * location tracking and the audio request. action is called only from the audio grant
     * callback, so a denial of either permission leaves it uncalled.
     */
    fun requestRequiredPermissions(action: (Boolean) -> Unit) {
        requestPermission(Permission.ACCESS_FINE_LOCATION) { permissions, isAllGranted ->
            if (isAllGranted) {
                showBackgroundLocationTips()
                TrackManager.startLocation()
                requestPermission(Permission.RECORD_AUDIO, object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        action(allGranted)
                    }
                })
            }
        }
    }

    /**
     * Background location is a separate permission from API 29, so older versions never show the
     * tip. The tip hides only when the settings page returns through the callback.
     */
    private fun showBackgroundLocationTips() {
        if (Build.VERSION.SDK_INT >= 29 &&
            !XXPermissions.isGranted(requireContext(), Permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            binding.tipsBackgroundLocation.isVisible = true
            binding.btnBackgroundLocation.onClick {
                XXPermissions.startPermissionActivity(
                    this@TaxiDriverFragment,
                    Permission.ACCESS_BACKGROUND_LOCATION
                ) {
                    binding.tipsBackgroundLocation.isVisible = false
                }
            }
        }
    }

    /**
     * Device meta info is read first, because the server check needs it and a passed verification
     * stores it in deviceInfo.
     */
    fun needDetectFace() = lifecycleScope.launch {
        binding.btnWorkStatus.textShowProgress()
        val metaInfo = Authentication.getMetaInfo(requireContext())
        val response = viewModel.needDetectFace(metaInfo)
        // A null response is treated as a network failure and the flow stops here.
        if (response == null) {
            Toast.makeText(requireActivity(), "网络异常", Toast.LENGTH_SHORT).show()
            return@launch
        }

        if (!response.isSuccess) {
            response.msg?.let { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
            return@launch
        }
        binding.btnWorkStatus.textHideProgress()

        // Empty data means no verification is needed. Non-empty data is the certify id passed to
        // verify. On that branch work() runs only inside the verify callback, once the face check
        // passed and the id and meta info are stored.
        if (response.data.isNullOrEmpty()) {
            work()
        } else {
            Authentication.verify(response.data as String) {
                if (!it) return@verify
                deviceInfo = metaInfo
                certifyId = response.data as String
                work()
            }
        }
    }

    /**
     * 上班
     */
    fun work() = lifecycleScope.launch {
        //健康检测
        binding.btnWorkStatus.textShowProgress()
        // A null response from the health query is reported as a network failure and ends the
        // coroutine through the run block.
        val response = viewModel.getHealthyStatus("3") ?: kotlin.run {
            Toast.makeText(requireActivity(), "网络异常", Toast.LENGTH_SHORT).show()
            return@launch
        }
        if (!response.isSuccess) {
            response.msg?.let { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
            return@launch
        }
        binding.btnWorkStatus.textHideProgress()

        // With "1" or "2" the dialog's positive button opens the health check-in. With "2" cancel
        // records a skipped check-in and goes on duty. Any other value goes on duty at once.
        when (response.data) {
            "1" -> HealthySignDialog.newInstance()
                .onPositive(TaxiDriverNavigateHealthySign(this@TaxiDriverFragment))
                .show(childFragmentManager)

            "2" -> HealthySignDialog.newInstance()
                .onPositive(TaxiDriverNavigateHealthySignCopy(this@TaxiDriverFragment))
                .onCancel { TaxiDriverHealthPunchAction(this@TaxiDriverFragment)(); brickMoving() }
                .show(childFragmentManager)

            else -> {
                brickMoving()
            }
        }

        // The guidelines dialog is shown whenever the cached flag is false, whichever health
        // branch ran above.
        if (!Caches.isPermissionGuidelines) {
            PermissionGuidelinesDialog()
                .onPositive { XXPermissions.startPermissionActivity(this@TaxiDriverFragment) }
                .show(childFragmentManager)
        }
    }

    /**
     * Issues five independent fetches, then watches location updates. Each update refetches the
     * award activities, and the observer removes itself once GPS reports as open, so with GPS off
     * every location update triggers another fetch.
     */
    override fun needRefreshData() {
        viewModel.driverBalanceToday()
        viewModel.homeNoticeUnread()
        viewModel.taxiUnFinishOrder()
        viewModel.driverBrickMovingStatus()

        viewModel.grabOrderList()
        TrackManager.locationData.observe(this) {
            viewModel.getDriverActive()
            if (isOpenedGps()) {
                TrackManager.locationData.removeObservers(this@TaxiDriverFragment)
            }
        }
    }

    /**
     * User info and payment channels are loaded once through the lazy path rather than on every
     * refresh.
     */
    override fun lazyLoadData() {
        viewModel.userInfo() //加载用户信息
        viewModel.payChannel()
    }

    override fun observerData() {
        // Registration is paired with removeOrderListener in onDestroy.
        MessageManager.getInstance().addOrderListener(this)

        viewModel.homeNoticeUnreadInfo.observe(this) {
            // The message button's selected state shows whether there are unread notices.
            parseState(it, { unread -> binding.btnMessage.isSelected = unread })
        }
        viewModel.driverBalanceTodayInfo.observe(this) {
            parseState(it, ObserveTodayInfoListener(this))
        }
        // On success both the field and the adapter get the new list; on error the adapter is
        // emptied.
        viewModel.expressUnFinishOrder.observe(this) {
            parseState(
                it,
                { orders ->
                    unExpressOrder = orders
                    unExpressAdapter?.setList(orders)
                    ObserveUnOrderListener(this)(orders)
                },
                { unExpressAdapter?.setList(null); ObserveUnOrderErrorListener(this)(it) }
            )
        }
        viewModel.charterBeConfirmOrderListInfo.observe(this) {
            parseState(it, { orders -> charterNum = orders.size })
        }
        viewModel.getDriverActiveInfo.observe(this) {
            parseState(it, ObserveAwardListener(this))
        }
        viewModel.driverBrickMovingStatus.observe(this) {
            // onOffice is true only when the server reports onOffice 1.
            parseState(it, { params -> onOffice = params.onOffice == 1; ObserveWorkStatusListener(this)(params) })
        }
        // After a successful toggle the duty status is fetched again, so onOffice and the status
        // UI reflect the server's state rather than the request.
        viewModel.brickMoving.observe(this) {
            parseState(
                it,
                { ObserveWorkToggleListener(this)(it); viewModel.driverBrickMovingStatus() },
                { binding.btnWorkStatus.textHideProgress(); ObserveWorkErrorListener(this)(it) }
            )
        }
        viewModel.getNearOrderListInfo.observe(this) {
            parseState(it, TaxiDriverReservationCountUpdater(this))
        }
        viewModel.expressOrderInfo.observe(this) {
            parseState(it, TaxiDriverOrderJoinPrompt(this))
        }
    }

    private fun brickMoving() {
        // Uses the location and address held by the app view model, with onWork 1 for on duty.
        viewModel.brickMoving(DriverParams(onWork = 1, point = appViewModel.paramsLocation, place = appViewModel.paramsAddress))
    }

    /**
     * Messages are handled only while the navigation label equals "TaxiDriverFragment". For
     * business ids "4" and "3", event 100 reloads nearby orders and event 200 reloads unfinished
     * orders. Business id "3" with event 200 also loads the order detail, whose result reaches the
     * expressOrderInfo observer. All other ids and events are ignored.
     */
    override fun onMessageReceived(msg: Message?) {
        if (findNavController().currentDestination?.label == "TaxiDriverFragment") {
            if (msg?.body?.businessId == "4") {
                when (msg.event) {
                    100 -> {
                        viewModel.getNearOrderList()
                    }

                    200 -> {
                        viewModel.taxiUnFinishOrder()
                    }

                    else -> {
                    }
                }
            } else if (msg?.body?.businessId == "3") {
                when (msg.event) {
                    100 -> {
                        viewModel.getNearOrderList()
                    }

                    200 -> {
                        viewModel.taxiUnFinishOrder()
                        viewModel.expressOrderDetail(msg.body.orderId)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Removing the callback ends the self-posting balance timer; removing the listener stops
     * socket messages reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        MessageManager.getInstance().removeOrderListener(this)
    }

    /**
     * 初始化快车未结单适配器
     */
    private fun initExpressAdapter() {
        // A click reads the adapter's current data at that position and routes it by order status.
        unExpressAdapter = ExpressUnOrderAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val orderInfo = data[position]
                orderStatusToJoin(orderInfo)
            }
        }
        binding.rvExpressOrder.adapter = unExpressAdapter
    }

    /**
     * 初始化快奖励适配器
     */
    private fun initAwardAdapter() {
        // The snap helper makes the award list page one item at a time, and the scroll helper
        // reports the settled page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvAward)

        awardAdapter = AwardAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val orderInfo = this.data[position]
                navi(
                    R.id.awardDetailsFragment, bundleOf(
                        "activeId" to orderInfo.activeId,
                        "activeType" to orderInfo.activeType,
                    )
                )
            }
        }

        // Acts as the page indicator under the award list, drawn in orange.
        tabBottomAdapter2 = TabBottomAdapter(arrayListOf(), R.color.orange)

        binding.rvAward.adapter = awardAdapter
        binding.rvAwardBottom.adapter = tabBottomAdapter2
        binding.rvAward.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                snapHelper,
                object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // The indicator marks the selected page and redraws its whole list.
                        tabBottomAdapter2?.isSelected = position
                        tabBottomAdapter2?.notifyDataSetChanged()
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
        )
    }

    /**
     * 订单状态跳转
     */
    fun orderStatusToJoin(orderInfo: OrderInfo?) {
        // Routing by order status works as follows. 500 only speaks a prompt, 310 opens details
        // with a title, and 301 opens the bill with the driver fee. 300, 200 and any other status,
        // including a null order, open the travel screen; in the null case the order id passed is
        // null.
        when (orderInfo?.orderStatus) {
            500 -> {//取消
                speak("已取消")
            }

            310 -> {//行程结束
                navi(
                    R.id.expressOrderDetailsFragment,
                    bundleOf("driverOrderId" to orderInfo.id, "title" to "行程结束")
                )
            }

            300 -> {//行程中
                navi(R.id.expressTravelFragment, bundleOf("orderId" to orderInfo.id))
            }

            301 -> {//行程费用已返回
                navi(
                    R.id.expressBillFragment,
                    bundleOf("driverFee" to orderInfo.driverFee, "orderId" to orderInfo.id)
                )
            }

            200 -> {//已接单
                navi(R.id.expressTravelFragment, bundleOf("orderId" to orderInfo.id))
            }

            else -> {
                navi(R.id.expressTravelFragment, bundleOf("orderId" to orderInfo?.id))
            }
        }
    }
}
