/*
 * Shows a driver's carpool trip as a map with one marker per passenger order, plus a horizontally
 * paged card list kept in step with those markers. Order data arrives through
 * hitchedDealUserOrdersInfo, which is reloaded on needRefreshData, on socket event 200 and after
 * each successful status step. Each load clears and redraws the markers, rebinds the adapter, and
 * updates track reporting and recording. Marker index and card index are treated as the same
 * number, so the shared position field drives highlighting, z-order and scrolling from either the
 * map or the list.
 */
package com.lornetix.ui.fragment.hitch

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.getScreenHeight
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchTravelBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.navi
import com.lornetix.ext.sendEvent
import com.lornetix.ext.setSpaceItemSpacing
import com.lornetix.ext.speak
import com.lornetix.ext.stampToHour
import com.lornetix.ext.swapToLatLng
import com.lornetix.ext.toSubLast4
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.service.RecordService
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.adapter.HitchTravelAdapter
import com.lornetix.viewmodel.HitchViewModel
import com.lornetix.widget.RecyclerViewPageChangeListenerHelper
import com.quabenix.map.manager.MapManager
import com.quabenix.map.startNavigationMap
import com.quabenix.map.toLatLng
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip
import org.jetbrains.anko.startService
import unnamed.insertAlarmRecord

/**
 * Acts as an order-socket listener for as long as it is registered, from initialize until
 * onDestroy.
 */
class HitchTravelFragment : AppFragment<FragmentHitchTravelBinding, HitchViewModel>(),
    OrderMessageListener {

    lateinit var mapManager: MapManager
    var hitchTravelAdapter: HitchTravelAdapter? = null
    /**
     * Null if the argument is missing; it is passed as is to every reload and to the finish call.
     */
    private val driverOrderId: String? by lazy { arguments?.getString("driverOrderId") }
    /**
     * Chooses between navigateUp and popping back to hitchDriverFragment, for both the toolbar and
     * the system back key.
     */
    private val back: Boolean by lazy { arguments?.getBoolean("back") ?: false }
    /**
     * The marker currently drawn in the red selected style; resetMarker repaints it blue once a
     * different marker is selected.
     */
    private var currentSelectedMarker: Marker? = null
    /**
     * Index shared by the card list and mapMarkerViews, and kept across reloads, so a reload
     * reselects the same index if it still exists.
     */
    private var position = 0
    /**
     * Starts true so the first successful markerClick leaves the camera alone; nothing sets it
     * back to true, so every later selection moves the camera.
     */
    private var isOverviewMarkerView = true
    /**
     * Fallback number dialled when the orderCall result is empty or fails.
     */
    private var userPhone: String? = null
    /**
     * Read by the status-step observers to build the spoken phone tail, so it always reflects the
     * most recently tapped order.
     */
    private var stepOrder: OrderInfo? = null

    override fun initialize() {
        // Registered first so that socket event 200 can trigger a reload; onDestroy removes it
        // again.
        MessageManager.getInstance().addOrderListener(this)
        // One callback finishes the whole driver order; the other repeats the back behaviour of
        // the system back callback below.
        binding.layoutToolbar.toolbar.initMenuToolbar(mActivity,
            "行程", "结束行程",R.color.textBlack,R.mipmap.ic_black_back,0,
            {
                viewModel.hitchedFinishOrder(driverOrderId)
            },
            {
                if (back){
                    navigateUp()
                }else{
                    naviPopUpTo(R.id.hitchDriverFragment)
                }
            }
        )
        // Bound to this fragment as lifecycle owner, so the callback is only active while the
        // fragment is.
        mActivity.onBackPressedDispatcher.addCallback(this) {
            if (back){
                navigateUp()
            }else{
                naviPopUpTo(R.id.hitchDriverFragment)
            }
        }
        // mapManager is lateinit and is used by the click handlers and the observers, so it is
        // created here before any of them can run.
        initMap()

        // The exclusive-order checks apply only when no order has status 400. An exclusive order
        // (orderType 2) with status 500 blocks silently; any other exclusive order shows a toast.
        // For example, a single type-2 order at 220 gives the toast, but the same order at 400
        // skips both checks.
        notFastClick(binding.btnOther){
            val independentlyOrder = hitchTravelAdapter?.data?.filter { it.orderType == 2 }
            val independentlyDoneOrder = independentlyOrder?.filter { it.orderStatus == 500 }
            val doneOrder = hitchTravelAdapter?.data?.filter { it.orderStatus == 400 }
            if (doneOrder.isNullOrEmpty()){
                if (independentlyDoneOrder?.isNotEmpty() == true){
                    return@notFastClick
                }
                if (independentlyOrder?.isNotEmpty() == true){
                    Toast.makeText(requireActivity(),"独享订单无法拼车",Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
            }
            // The button's current label picks the action: the end-trip label finishes the driver
            // order, and any other label opens hitchWaitAnswerFragment with back=true so that
            // screen returns with navigateUp.
            if (binding.btnOther.text == "结束行程"){
                viewModel.hitchedFinishOrder(driverOrderId)
            }else {
                navi(
                    R.id.hitchWaitAnswerFragment,
                    bundleOf("driverOrderId" to driverOrderId,
                        "back" to true)
                )
            }
        }
        notFastClick(binding.btnSafety){
            navi(R.id.safetyFragment)
        }
        notFastClick(binding.btnLocation){
            mapManager.moveToPoint(appViewModel.myLocationLatLng, false)
        }
        notFastClick(binding.btnCondition){
            // The icon is chosen from the state before the flip, so the "on" image is set exactly
            // when traffic is about to be enabled.
            if (mapManager.map.isTrafficEnabled) {
                binding.btnCondition.setImageResource(R.mipmap.ic_condition_off)
            } else {
                binding.btnCondition.setImageResource(R.mipmap.ic_condition_on)
            }
            mapManager.map.isTrafficEnabled = !mapManager.map.isTrafficEnabled
        }

        initPageRecyclerView()
    }

    override fun needRefreshData() {
        // Only requests a reload; all redrawing happens in the hitchedDealUserOrdersInfo observer.
        viewModel.hitchedDealUserOrders(driverOrderId)
    }

    private fun initMap() {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // Shifts the map's centre point 80dp above the screen centre; for example, 1080x2340 at
        // density 3 gives (540, 1170 - 240 = 930).
        mapManager.map.setPointToCenter(mActivity.getScreenWidth() / 2, mActivity.getScreenHeight() / 2 - mActivity.dip(80))
        val options = MapManager.Options().apply {
            isMoveToLastPoint = true
            onMyLocationChange { }
            // Reacts only to markers tracked in mapMarkerViews. It recolours the marker, recentres
            // on it and scrolls the cards to its index, which in turn fires onPageSelected;
            // returning true marks the click as handled.
            onMarkerClick{
                if (mapManager.mapMarkerViews.contains(it)) {
                    mapManager.mapMarkerViews.forEach { m -> m?.zIndex = 5f }
                    val selectedMarker = changeMarker(it)
                    // Runs before currentSelectedMarker is updated, so it repaints the previous
                    // selection; clicking the same marker again matches ids and resets nothing.
                    resetMarker(selectedMarker?.id)
                    currentSelectedMarker = selectedMarker
                    mapManager.moveToPoint(it.position, false)
                    // The marker index equals the card index because drawMarker adds markers in
                    // list order.
                    position = mapManager.mapMarkerViews.indexOf(it)
                    binding.rvHitchTravel.smoothScrollToPosition(position)
                }
                true
            }
        }
        mapManager.initMap(options)
    }

    private fun initPageRecyclerView() {
        // A horizontal layout combined with PagerSnapHelper shows one card per page, and the
        // helper listener reports each settled page.
        binding.rvHitchTravel.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        val pageSnap = PagerSnapHelper()
        pageSnap.attachToRecyclerView(binding.rvHitchTravel)
        binding.rvHitchTravel.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                pageSnap,
                object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                    // Card paging and marker clicks converge here: the shared position is updated,
                    // then the matching marker is highlighted and raised.
                    override fun onPageSelected(pos: Int) {
                        position = pos
                        markerClick(position)
                        setZIndex()
                    }
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
                })
        )
        binding.rvHitchTravel.setSpaceItemSpacing(mActivity.dip(6))
    }

    override fun observerData() {
        viewModel.hitchedDealUserOrdersInfo.observe(this, Observer {
            parseState(it,{
                // Clearing both the map and the marker list before drawing keeps mapMarkerViews
                // indices starting at 0 and matching the new order list.
                mapManager.map.clear()
                mapManager.mapMarkerViews.clear()
                it?.let {
                    drawMarker(it)
                    if (it.size >= 0){
                        //需要上传的订单id
                        val updateOrderIds = arrayListOf<String>()
                        it.forEach { orderModel ->
                            //如果订单状态大于等于 201，小于等于 300 则将订单id上传告知后台定位
                                if (orderModel.orderStatus in 201..300) {
                                    orderModel.id?.let { updateOrderIds.add(it) }
                                }
                            }
                        it.forEach { orderModel ->
                            //已完成的订单移出轨迹上报
                            if (orderModel.orderStatus == 400){
                                TrackManager.removeOrder(orderModel.id)
                            }
                        }
                        // For statuses [200, 210, 400], only the 210 order's id is sent here, and
                        // the 400 order has already been removed above.
                        if (updateOrderIds.isNotEmpty()){
                            TrackManager.updateOrder(updateOrderIds)
                        }
                    }
                }
                // Uses the retained position; if the new list is shorter than that index,
                // markerClick returns without selecting anything.
                markerClick(position)
                setZIndex()
                // The adapter is built once; the local val lets the click lambdas use a non-null
                // adapter, and the field is set last. Inside the listener, the position parameter
                // shadows the fragment field and holds the tapped card's index.
                if (hitchTravelAdapter == null) {
                    val hitchTravelAdapter = HitchTravelAdapter(it)
                    hitchTravelAdapter.setOnItemChildClickListener{ _, view, position ->
                        when (view.id) {
                            R.id.btn_next -> {
                                // Orders whose orderAssignStatus is 1 do not react to the
                                // next-step button.
                                if (hitchTravelAdapter.data[position].orderAssignStatus != 1){
                                    changeOrder(hitchTravelAdapter.data[position])
                                }
                            }
                            R.id.btn_phone -> {
                                // The call number comes back through orderCallInfo; the tapped
                                // user's phone is stored as the fallback for that observer.
                                viewModel.orderCall(hitchTravelAdapter.data[position].id, hitchTravelAdapter.data[position].userPhone)
                                userPhone = hitchTravelAdapter.data[position].userPhone
                            }
                            R.id.btn_navi -> {
                                navigationMap(hitchTravelAdapter.data, position)
                            }
                            R.id.btn_more -> {
                                val bundle = bundleOf(
                                    "orderId" to hitchTravelAdapter.data[position].id,
                                    "title" to "更多",
                                    "back" to true,
                                    "more" to true
                                )
                                navi(R.id.hitchMoreFragment, bundle)
                            }
                            R.id.btn_110 -> {
                                // The alarm record is written in a coroutine, and dialling does
                                // not wait for it to finish.
                                lifecycleScope.launch {
                                    insertAlarmRecord("110")
                                }
                                callPhone("110")
                            }
                        }
                    }
                    binding.rvHitchTravel.adapter = hitchTravelAdapter
                    hitchTravelAdapter.setEmptyView(R.layout.item_not_intercity_order)
                    this.hitchTravelAdapter = hitchTravelAdapter
                } else {
                    // Later loads replace the list on the same adapter instance, so the click
                    // listener set above keeps working.
                    hitchTravelAdapter?.setList(it)
                    binding.rvHitchTravel.adapter = hitchTravelAdapter
                }
                hitchTravelAdapter?.data?.filter { it.orderStatus == 400 }
                hitchTravelAdapter?.data?.filter { it.orderStatus == 500 }

                //有进行中的订单时开始轨迹上报和录音
                val record = hitchTravelAdapter?.data?.filter { it.orderStatus in 220..399 }
                // The 220..399 range covers orders after pickup and before 400; orders at 200, 210
                // or 400 alone start nothing.
                if (!record.isNullOrEmpty()) {
                    TrackManager.startLocation()
                    requireActivity().startService<RecordService>()
                    println("<top>.onRecordRationale录音0")
                }
            })
        })
        // Dials the number returned by the server when it is non-empty; otherwise, or on error, it
        // dials the stored userPhone.
        viewModel.orderCallInfo.observe(this, Observer {
            parseState(it,{
                if (it.isNotNullAndEmpty()) {
                    callPhone(it)
                }else{
                    callPhone(userPhone.orEmpty())
                }
            },{
                callPhone(userPhone.orEmpty())
            })
        })
        // Recording is stopped before leaving for hitchDriverFragment; on failure the user stays
        // here with a toast.
        viewModel.hitchedCancelOrderInfo.observe(this, Observer {
            parseState(it,{
                RecordService.stopRecording(requireContext())
                naviPopUpTo(R.id.hitchDriverFragment)
            }, { error ->
                Toast.makeText(requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
        // On success, every order id currently in the adapter, nulls included, is sent with the
        // travel_finished event before leaving.
        viewModel.hitchedFinishOrderInfo.observe(this, Observer {
            parseState(it,{
                //传递所有订单id
                val list = arrayListOf<String?>()
                hitchTravelAdapter?.data?.forEach { orderInfo ->
                    list.add(orderInfo.id)
                }
                sendEvent("travel_finished",list)
                naviPopUpTo(R.id.hitchDriverFragment)
            },{
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
    }

    /**
     * Maps the card's status to the next step: 200 arrive at start, 210 passenger picked up, 220
     * end travel only when tradeStatus is 1, and 400 open details. Any other status does nothing.
     */
    fun changeOrder(model: OrderInfo) {
        // Each status step calls the API; the observer on the result LiveData is registered once
        // and reads the order of the latest tap.
        stepOrder = model
        when (model.orderStatus) {
            200 -> { //点击 到达起点
                viewModel.hitchedArriveStart(model.id)
                // hasObservers keeps this to one observer per LiveData; since it is bound to the
                // fragment's lifecycle, it stays for all later taps.
                if (!viewModel.hitchedArriveStartInfo.hasObservers()) viewModel.hitchedArriveStartInfo.observe(this, Observer {
                    parseState(it,{ result ->
                        speak("到达尾号" + stepOrder?.userPhone?.toSubLast4() + "的起点,请等待乘客上车")
                        viewModel.hitchedDealUserOrders(driverOrderId)
                    },{
                        Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                    })
                })
            }
            210 -> { //点击 接到乘客
                viewModel.hitchUpCar(model.id)
                if (!viewModel.hitchUpCarInfo.hasObservers()) viewModel.hitchUpCarInfo.observe(this, Observer {
                    parseState(it,{ result ->
                        speak("已确认接到尾号" + stepOrder?.userPhone?.toSubLast4() + "的乘客,请提醒前后排乘客系好安全带,注意行车安全")
                        viewModel.hitchedDealUserOrders(driverOrderId)
                    },{
                        Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                    })
                })
            }
            220 -> {
                if (model.tradeStatus == 1){
                    //点击 行程结束
                    viewModel.hitchEndTravel(model.id)
                    if (!viewModel.hitchEndTravelInfo.hasObservers()) viewModel.hitchEndTravelInfo.observe(this, Observer {
                        parseState(it,{ result ->
                            speak("乘客尾号" + stepOrder?.userPhone?.toSubLast4() + "的行程已完成,请提醒乘客带好随身物品")
                            viewModel.hitchedDealUserOrders(driverOrderId)
                        },{
                            Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                        })
                    })
                }
            }
            400 -> { //点击 订单结算
                navi(R.id.hitchOrderDetailsFragment,bundleOf("orderId" to model.id))
            }
        }
    }

    /**
     * Orders below status 220 navigate to the pickup point and all others to the destination; for
     * example, 210 goes to startPoint and 220 goes to endPoint. The origin is the stored
     * lastLocation string converted to a LatLng.
     */
    fun navigationMap(data: List<OrderInfo>, position: Int) {
        data[position].apply {
            if (orderStatus < 220) {
                requireContext().applicationContext.startNavigationMap("当前位置", mmkvDecodeString("lastLocation").toLatLng(), startLocation, swapToLatLng(startPoint))
            } else {
                requireContext().applicationContext.startNavigationMap("当前位置", mmkvDecodeString("lastLocation").toLatLng(), endLocation, swapToLatLng(endPoint))
            }
        }
    }

    fun drawMarker(list: List<OrderInfo>) {
        list.forEach { model ->
            val latLng = swapToLatLng(model.startPoint)
            // Every marker sits at the order's start point. Orders at status 210 or below, or at
            // 500, show the time window and phone tail; the rest show the phone tail and the end
            // location.
            val content = when {
                model.orderStatus <= 210 || model.orderStatus == 500 -> {
                    model.startPretime.stampToHour() + " - " + model.endPretime.stampToHour() + "\n尾号" + model.userPhone?.toSubLast4()
                }
                else -> {
                    "尾号" + model.userPhone?.toSubLast4() + "\n" + model.endLocation.orEmpty()
                }
            }
            val iconView = LayoutInflater.from(context).inflate(com.quabenix.map.R.layout.marker_check_view, null)
            iconView?.findViewById<TextView>(R.id.tv_marker_content)?.text = content
            val markerOptions = MarkerOptions().apply {
                position(latLng)//设置位置
                title(content)//标题
                anchor(0.5f, 1.0f)
                icon(BitmapDescriptorFactory.fromView(iconView))//设置图标
            }
            val marker = mapManager.map.addMarker(markerOptions)
            // Appending in list order is what makes a marker's index equal to its card's index.
            mapManager.addMarkerView(marker!!)
        }
        // After 200ms the map frames all markers, then the current index is reselected, raised and
        // scrolled into view in the card list.
        delay(200) {
            mapManager.overviewMarkerView()
            markerClick(position)
            setZIndex()
            binding.rvHitchTravel.smoothScrollToPosition(position)
        }
    }

    /**
     * Returns when there are no markers or when position is past the end; for example, with 3
     * markers and position 3, 2 < 3 returns.
     */
    fun markerClick(position: Int) {
        if (mapManager.mapMarkerViews.isNullOrEmpty() || mapManager.mapMarkerViews.size - 1 < position) return
        val selectedMarker = mapManager.mapMarkerViews[position]
        mapManager.mapMarkerViews.forEach { m -> m?.zIndex = 5f }
        selectedMarker?.let { m ->
            val curMarker = changeMarker(selectedMarker)
            // Repaints the earlier selection blue unless it is this same marker.
            resetMarker(curMarker?.id)
            currentSelectedMarker = curMarker
            if (isOverviewMarkerView) {
                isOverviewMarkerView = false
            } else {
                mapManager.moveToPoint(m.position, false)
            }
        }
    }

    /**
     * Recycles the old icon bitmap, then rebuilds the marker view with the red background and
     * checked arrow, reusing the marker title as its text.
     */
    private fun changeMarker(marker: Marker?): Marker? {
        marker?.apply {
            options?.icon?.recycle()
            val iconView = LayoutInflater.from(context).inflate(com.quabenix.map.R.layout.marker_check_view, null)
            val tvContent = iconView?.findViewById<TextView>(R.id.tv_marker_content)
            tvContent?.text = title
            tvContent?.setBackgroundResource(com.quabenix.map.R.drawable.shape_red)
            iconView?.findViewById<ImageView>(R.id.iv_arrow)
                ?.setImageResource(com.quabenix.map.R.drawable.ic_checked_more)
            setIcon(BitmapDescriptorFactory.fromView(iconView))
        }
        setZIndex()
        return marker
    }

    /**
     * Does nothing when there is no previous selection or when it has the same id; otherwise it
     * repaints that marker with the blue background and unchecked arrow.
     */
    private fun resetMarker(curMarkerId: String?) {
        if (currentSelectedMarker == null) return
        if (TextUtils.equals(curMarkerId, currentSelectedMarker?.id.orEmpty())) return
        currentSelectedMarker!!.options.icon.recycle()
        val iconView =
            LayoutInflater.from(context).inflate(com.quabenix.map.R.layout.marker_check_view, null)
        val tvContent = iconView?.findViewById<TextView>(R.id.tv_marker_content)
        tvContent?.text = currentSelectedMarker?.title
        tvContent?.setBackgroundResource(com.quabenix.map.R.drawable.shape_blue)
        iconView?.findViewById<ImageView>(R.id.iv_arrow)
            ?.setImageResource(com.quabenix.map.R.drawable.ic_unchecked_more)
        currentSelectedMarker?.setIcon(BitmapDescriptorFactory.fromView(iconView))
    }

    /**
     * The marker at the shared position gets z-index 10 and all others get 5, so the selected one
     * is drawn on top.
     */
    fun setZIndex() {
        mapManager.mapMarkerViews.forEach { m ->
            m?.zIndex = 5f
        }
        mapManager.mapMarkerViews.forEachIndexed { index, marker ->
            marker?.zIndex = if (index == position) 10f else 5f
        }
    }

    /**
     * Only event 200 is handled, by reloading the orders; all other events and null messages are
     * ignored.
     */
    override fun onMessageReceived(msg: Message?) {
        when (msg?.event) {
            200 -> {
                viewModel.hitchedDealUserOrders(driverOrderId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initialize, so the manager stops calling back into this
        // fragment.
        MessageManager.getInstance().removeOrderListener(this)
    }
}
