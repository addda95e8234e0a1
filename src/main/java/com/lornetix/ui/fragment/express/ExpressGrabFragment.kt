/*
 * Shows an incoming order offer so the driver can accept it, grab it or ignore it. It draws the
 * route and markers on a map, fills the views and a spoken announcement from the fragment
 * arguments, and runs up to three countdown timers. A tap on the buttons calls a view model
 * request. observerData and the "mtOrder" event bus listener react to the results: they open
 * expressTravelFragment on success, or start the failure countdown and show a toast. initialize
 * sets the shared MainActivity.isGrabFragment flag to "open", and onDestroy clears it and cancels
 * every timer.
 */
package com.lornetix.ui.fragment.express

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.getScreenHeight
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.common.widget.progress.showProgress
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.ActivityExpressGrabBinding
import com.lornetix.ext.convert2PopularDate
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.ext.swapToPoint
import com.lornetix.model.SendEventOrderStatus
import com.lornetix.model.TaxiConfirmOrder
import com.lornetix.ui.activity.MainActivity
import com.lornetix.util.Caches
import com.lornetix.util.SpeechSynthesizer
import com.lornetix.viewmodel.ExpressViewModel
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toLatLng
import org.jetbrains.anko.dip
import java.util.Date

class ExpressGrabFragment : AppFragment<ActivityExpressGrabBinding, ExpressViewModel>() {

    /**
     * Assigned in initMap, which initialize calls before anything else touches the map; any
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var mapManager: MapManager
    /**
     * Set by the onDrivingRoute callback registered in initMap.
     */
    private var drivingRouteOverlay: DrivingRouteOverlay? = null
    /**
     * While false, every global layout pass of the map view recenters the map through
     * updateMapZoom, which also resets it to false.
     */
    private var isItemClick = false
    /**
     * Replaced each time the RouteSearch listener gets a successful drive route.
     */
    private var drivingMoveRouteOverlay: DrivingRouteOverlay? = null
    /**
     * Read lazily from the arguments; it is null only when there are no arguments or no such key,
     * and it is passed unchanged to every view model request.
     */
    private val orderId: String? by lazy { arguments?.getString("orderId") }

    /**
     * 实时单
     * 定时单
     */
    private val pretype: Int? by lazy { arguments?.getInt("pretype") }

    /**
     * 起点位置
     */
    private val startPoint: String? by lazy { arguments?.getString("startPoint") }

    /**
     * 目的地位置
     */
    private val endPoint: String? by lazy { arguments?.getString("endPoint") }
    /**
     * 类型 4接机 5送机
     */
    private val orderType: Int? by lazy { arguments?.getInt("orderType") }

    /**
     * 预计上车时间
     */
    private val startPretime: Long? by lazy { arguments?.getLong("startPretime",0) }

    /**
     * 起点地址
     */
    private val startLocation: String? by lazy { arguments?.getString("startLocation") }

    /**
     * 目的地地址
     */
    private val endLocation: String? by lazy { arguments?.getString("endLocation") }

    /**
     * 预估司机费用
     */
    private val driverFee: Double? by lazy { arguments?.getDouble("driverFee") }

    /**
     * 预估里程
     */
    private val estimateDistance: String? by lazy { arguments?.getString("estimateDistance") }

    /**
     * 司机到起点预估里程
     */
    private val driverToStartDistance: Float? by lazy { arguments?.getFloat("driverToStartDistance") }

    /**
     * Order matters: initMap must assign mapManager before the markers are added below. The route
     * itself arrives later, asynchronously, through onRouteSearchListener.
     */
    override fun initialize() {
        // Global marker that the grab screen is showing; onDestroy sets it back to null.
        MainActivity.isGrabFragment = "open"
        initMap(savedInstanceState)
        //显示点点的地方 设置了路线覆盖物
        drivingRoute(startPoint?.swapToPoint(), endPoint?.swapToPoint())

        // Debug print of both converted points; a missing argument prints null.
        System.out.println("打印位置：${startPoint?.swapToPoint()?.toLatLng()}:::${endPoint?.swapToPoint()?.toLatLng()}")
        //起点覆盖物设置
        mapManager.map.addMarker(MarkerOptions()
            .position(startPoint?.swapToPoint()?.toLatLng())
            .anchor(0.5f, 1.0f)
            .icon(BitmapDescriptorFactory.fromView(startPointView())))
            .also {
                mapManager.addMarkerView(it)
            }
        //终点覆盖物设置
        mapManager.map.addMarker(MarkerOptions()
            .position(endPoint?.swapToPoint()?.toLatLng())
            .anchor(0.5f, 1.0f)
            .icon(BitmapDescriptorFactory.fromView(endPointView())))
            .also {
                mapManager.addMarkerView(it)
            }
        // Back press does not pop the screen directly. It sends the ignore request, and
        // expressIgnoreOrderState leaves the screen whether that request succeeds or fails. The
        // callback is bound to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.expressIgnoreOrder(orderId)
        }

        // 1 maps to real-time and 2 to reservation; any other value, including null, gives an
        // empty label.
        val type = when (pretype) {
            1 -> "实时"
            2 -> "预约"
            else -> ""
        }
        // For example, orderType 4 with pretype 1 gives the title "接机实时单" below.
        val orderTypeString = when (orderType) {
            //类型 4接机 5送机
            4 -> "接机"
            5 -> "送机"
            else -> ""
        }
        // startPretime is epoch milliseconds. getLong defaults to 0 when the key is absent, and
        // the elvis operator covers missing arguments.
        val date = Date(startPretime?:0).apply {
           String.format("%tk点%<tM分",this)
        }

        binding.apply {
            tvFrom.text = startLocation
            tvTo.text = endLocation
            // Rounded to two decimals, so 35.5 shows as "35.50元".
            tvPrice.text = "${String.format("%.2f",driverFee)}元"
            tvDistance.text = "${estimateDistance}公里"
            // Float.toString is not rounded, so 2.5f shows as "2.5公里".
            tvDistanceTo.text = "${driverToStartDistance.toString()}公里"
            // The spoken text begins with convert2PopularDate plus %tR, a 24-hour HH:MM such as
            // 14:05. It then speaks the raw fee (35.5, not 35.50) and both distances.
            speak("${String.format("${date.convert2PopularDate()}%tR",
                date)}从$startLocation" +
                "到${endLocation}预估${driverFee}元距您${driverToStartDistance}公里全程约${estimateDistance}公里")
            // For a real-time order, only drivers with business type "3" get an enabled "接单"
            // button here; others keep the layout's button state. For a reservation, grabDownTimer
            // locks the button for 5 s.
            when (pretype) {
                1 -> {
                    tvTitle.text = "$orderTypeString$type" + "单"
                    Caches.driverInfo?.driverBusinessType?.let {
                        if (it=="3"){
                            btnConfirm.isEnabled = true
                            btnConfirm.text = "接单"
                        }
                    }
                }
                2 -> {
                    grabDownTimer.start()
                    tvTitle.text = String.format(
                        "${date.convert2PopularDate()}%tR",
                        date
                    )
                }
            }
        }
        // Started for every order type. It auto-ignores after 15 s unless the confirm tap cancels
        // it.
        ignoreDownTimer.start()

        binding.btnIgnore.notFastClick {
            viewModel.expressIgnoreOrder(orderId)
        }
        // Must run before the showProgress calls in the click handler below.
        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {
            // Business type "3" drivers split by pretype between confirm and grab. Every other
            // driver always uses expressGrabOrder, whatever the pretype.
            if (Caches.driverInfo?.driverBusinessType == "3") {
                // Only the exact failure label leaves the screen; any other label starts a
                // request.
                if (binding.btnConfirm.text == "接单失败") {
                    navigateUp()
                } else {
                    // Hiding ignore and cancelling its timer keeps the 15 s auto-ignore from
                    // firing while the accept request is in flight.
                    binding.btnIgnore.visibility = View.GONE
                    ignoreDownTimer.cancel()
                    binding.btnConfirm.showProgress {
                        // Disabled to block duplicate taps while the request runs.
                        binding.btnConfirm.isEnabled = false
                        // A pretype other than 1 or 2 sends no request here, and the button is
                        // left disabled with its progress shown.
                        when (pretype) {
                            //实时单
                            1 -> {
                                buttonText = "接单中"
                                viewModel.taxiConfirmOrderOrder(TaxiConfirmOrder(orderId, true))

                            }
                            //预约单
                            2 -> {
                                buttonText = "抢单中"
                                viewModel.taxiGrabOrder(orderId)
                            }
                        }
                    }
                }
            } else {
                if (binding.btnConfirm.text == "抢单失败") {
                    navigateUp()
                } else {
                    binding.btnIgnore.visibility = View.GONE
                    ignoreDownTimer.cancel()
                    binding.btnConfirm.showProgress {
                        binding.btnConfirm.isEnabled = false
                        buttonText = "抢单中"
                        viewModel.expressGrabOrder(orderId)
                    }
                }
            }
        }

    }

    /**
     * 15 s countdown that ticks each second. Adding 1000 before dividing rounds the remaining time
     * up, so 14999 ms shows "忽略 15s" and 9998 ms shows "10s". onFinish sends the same ignore
     * request as the button.
     */
    private val ignoreDownTimer = object : CountDownTimer(15000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            binding.btnIgnore.text = String.format("忽略 %ss", (millisUntilFinished + 1000) / 1000)
        }

        override fun onFinish() {
            viewModel.expressIgnoreOrder(orderId)
        }
    }

    /**
     * 5 s lockout for reservation orders. The button stays disabled on every tick and is enabled
     * on finish with a label chosen by pretype and business type.
     */
    private val grabDownTimer = object : CountDownTimer(5000, 1000) {


        override fun onTick(millisUntilFinished: Long) {
            binding.btnConfirm.isEnabled = false
            when (pretype) {
                //实时单
                1 -> {
                    if (Caches.driverInfo?.driverBusinessType == "3") {
                        binding.btnConfirm.text =
                            String.format("接单 %ss", (millisUntilFinished + 1000) / 1000)
                    } else {
                        binding.btnConfirm.text =
                            String.format("立即抢单 %ss", (millisUntilFinished + 1000) / 1000)
                    }
                }
                //预约单
                2 -> {
                    binding.btnConfirm.text =
                        String.format("立即抢单 %ss", (millisUntilFinished + 1000) / 1000)
                }
            }

        }

        override fun onFinish() {
            binding.btnConfirm.isEnabled = true
            when (pretype) {
                //实时单
                1 -> {
                    if (Caches.driverInfo?.driverBusinessType == "3") {
                        binding.btnConfirm.text = "接单"
                    } else {
                        binding.btnConfirm.text = "立即抢单"
                    }
                }
                //预约单
                2 -> {
                    binding.btnConfirm.text = "立即抢单"
                }
            }
        }
    }

    /**
     * Started only by the failure branches in observerData. It shows a failure label with seconds
     * left for 5 s and then leaves the screen.
     */
    val grabFailDownTimer = object : CountDownTimer(5000, 1000) {


        override fun onTick(millisUntilFinished: Long) {
            binding.btnConfirm.isEnabled = false
            when (pretype) {
                //实时单
                1 -> {
                    if (Caches.driverInfo?.driverBusinessType == "3") {
                        binding.btnConfirm.text =
                            String.format("接单失败 %ss", (millisUntilFinished + 1000) / 1000)
                    } else {
                        binding.btnConfirm.text =
                            String.format("抢单失败 %ss", (millisUntilFinished + 1000) / 1000)
                    }
                }
                //预约单
                2 -> {
                    binding.btnConfirm.text =
                        String.format("抢单失败 %ss", (millisUntilFinished + 1000) / 1000)
                }
            }

        }

        override fun onFinish() {
            navigateUp()
        }
    }

    /**
     * Pushed results on the "mtOrder" bus are observed for this fragment's lifecycle. Success is
     * detected by "抢单成功" in the info text. The travel screen then gets the event's own orderId,
     * not this fragment's argument.
     */
    override fun needRefreshData() {
        LiveEventBus.get("mtOrder", SendEventOrderStatus::class.java).observe(this) { it ->
            if (it.info?.contains("抢单成功") == true) {
                binding.llLoading.visibility = View.GONE
                navigateUp()
                navi(
                    R.id.expressTravelFragment,
                    bundleOf("orderId" to it.orderId)
                )
            } else {
                binding.llLoading.visibility = View.GONE
                // When info is null, Kotlin's nullable toString makes the toast read "null".
                Toast.makeText(requireActivity(), it.info.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun observerData() {
        // Success shows the loading overlay and asks for the order status using the returned
        // value. Failure shows the error and starts grabFailDownTimer. textHideProgress runs in
        // both cases.
        viewModel.expressGrabOrderState.observe(this) { state ->
            parseState(state, {
                binding.llLoading.visibility = View.VISIBLE
                viewModel.getOrderStatus(it)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                grabFailDownTimer.start()
            })
            binding.btnConfirm.textHideProgress()
        }

        viewModel.getOrderStatusInfo.observe(this) { state ->
            parseState(state, {
                // Status 150 keeps the overlay up and the screen open; any other status hides it
                // and moves on to the travel screen.
                if (it != 150) {
                    binding.llLoading.visibility = View.GONE
                    // The grab screen is popped first, so back from the travel screen does not
                    // return here.
                    navigateUp()
                    navi(
                        R.id.expressTravelFragment,
                        bundleOf("orderId" to orderId)
                    )
                }
            }, {
                // On a status request error, only the overlay is hidden; the screen stays open.
                binding.llLoading.visibility = View.GONE
            })
        }

        // Both outcomes stop the speech and leave, so ignoring never strands the driver on this
        // screen.
        viewModel.expressIgnoreOrderState.observe(this) { state ->
            parseState(state, {
                SpeechSynthesizer.instance?.stop()
                navigateUp()
            }, {
                SpeechSynthesizer.instance?.stop()
                navigateUp()
            })
        }

        // Reservation grab result for business type "3" drivers. It behaves like the confirm
        // result below: success opens the travel screen with this fragment's orderId, and failure
        // starts the failure countdown.
        viewModel.taxiGrabOrderState.observe(this) { state ->
            parseState(state, {
                navigateUp()
                navi(
                    R.id.expressTravelFragment,
                    bundleOf("orderId" to orderId)
                )
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                grabFailDownTimer.start()
            })
            binding.btnConfirm.textHideProgress()
        }

        viewModel.taxiConfirmOrderOrderInfo.observe(this) { state ->
            parseState(state, {
                navigateUp()
                navi(
                    R.id.expressTravelFragment,
                    bundleOf("orderId" to orderId)
                )
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                grabFailDownTimer.start()
            })
            binding.btnConfirm.textHideProgress()
        }

    }

    /**
     * Cancelling all three timers keeps their tick and finish callbacks from touching the binding
     * or the navigation after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        MainActivity.isGrabFragment = null
        ignoreDownTimer.cancel()
        grabDownTimer.cancel()
        grabFailDownTimer.cancel()
    }

    /**
     * MapManager is built with the saved state and the fragment lifecycle before the options are
     * applied with initMap.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)

        // This fires on every layout pass, not once, so the map is recentered whenever the map
        // view has a height and isItemClick is false.
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            if (binding.mapView.height > 0 && !isItemClick) {
                updateMapZoom()
            }
        })
        // 初始化地图
        MapManager.Options().run {
            onMyLocationChange {
            }
            onDrivingRoute {
                // Only the first path is drawn; a null first path skips the overlay.
                val paths = it.paths[0] ?: return@onDrivingRoute
                drivingRouteOverlay = mapManager.drivingRouteOverlay(mActivity, it, paths)
                // The four padding values are in dp and converted with dip: 80, 80, 150 and 400.
                drivingRouteOverlay?.zoomToSpan(
                    requireActivity().dip(80),
                    requireActivity().dip(80),
                    requireActivity().dip(150),
                    requireActivity().dip(400)
                )
            }
            mapManager.initMap(this)
        }
    }

    /**
     * Holds at most one polyline after each route result, so only the latest route stays on the
     * map.
     */
    private val polylineList = mutableListOf<Polyline?>()

    private val onRouteSearchListener: RouteSearch.OnRouteSearchListener = object : RouteSearch.OnRouteSearchListener {
        override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        }

        override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
            // On any non-success code, a toast shows the aMapErrorCode text, but only while the
            // fragment is attached. Nothing is drawn.
            if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                activity?.let { Toast.makeText(it, errorCode.aMapErrorCode(), Toast.LENGTH_SHORT).show() }
                return
            }

            if (driveRouteResult != null) {
                // Only the first drive path is drawn.
                if (driveRouteResult.getPaths().size > 0) {
                    val drivePath = driveRouteResult.getPaths().get(0) ?: return
                    drivingRouteOverlay(driveRouteResult, drivePath)
                }
            }
        }

        override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        }

        override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        }

    }

    /**
     * 在地图上画路线路线
     */
    private fun drivingRoute(start: LatLonPoint?, end: LatLonPoint?) {
        // A new RouteSearch is made per call. The asynchronous result arrives in
        // onRouteSearchListener.onDriveRouteSearched, which draws it through drivingRouteOverlay.
        val mRouteSearch = RouteSearch(mActivity)
        mRouteSearch.setRouteSearchListener(onRouteSearchListener)

        val fromAndTo = RouteSearch.FromAndTo(start, end)
        // Wraps both points into a drive query with mode 2 and no waypoints or avoid areas.
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "")
        mRouteSearch.calculateDriveRouteAsyn(query)
    }

    /**
     * Inflates the shared marker layout with no parent, hides its text and arrow, and shows the
     * start icon. BitmapDescriptorFactory.fromView turns the result into the marker bitmap.
     */
    private fun startPointView(): View {
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.view_point_marker, null)
        view.findViewById<TextView>(R.id.tv_marker_content).visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_point).setImageResource(com.lornetix.R.drawable.ic_start_point)
        return view
    }

    /**
     * Same as startPointView except for the end icon.
     */
    private fun endPointView(): View {
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.view_point_marker, null)
        view.findViewById<TextView>(R.id.tv_marker_content).visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_point).setImageResource(com.lornetix.R.drawable.ic_end_point)
        return view
    }

    /**
     * Moves the map's center point to half the screen width and the full screen height, the bottom
     * edge.
     */
    private fun updateMapZoom() {
        mapManager.map.setPointToCenter(mActivity.getScreenWidth() / 2, mActivity.getScreenHeight())
        isItemClick = false
    }

    /**
     * Builds an overlay from the chosen path and the result's start and target positions. It turns
     * off node icons and turns on colorful lines, then calls removeFromMap before addToMap.
     */
    private fun drivingRouteOverlay(driveRouteResult: DriveRouteResult, drivePath: DrivePath) {
        drivingMoveRouteOverlay = DrivingRouteOverlay(
            mActivity, mapManager.map, drivePath, driveRouteResult.startPos,
            driveRouteResult.targetPos, null
        )
        drivingMoveRouteOverlay?.apply {
            setNodeIconVisibility(false)//是否显示节点图标
            setIsColorfulLine(true)
            removeFromMap()
        }
        drivingMoveRouteOverlay?.addToMap()
        //这里需要移除第一条，不然地图上会显示很多条路线
        polylineList.add(drivingMoveRouteOverlay?.polyline)
        // Worked case: the first result leaves one entry. The second adds a second entry, so entry
        // 0 is removed from the map and the list, and one polyline remains.
        if (polylineList.size == 2) {
            polylineList[0]?.remove()
            polylineList.removeAt(0)
        }
        // Same padding as the initMap overlay except the last value: 350 dp here instead of 400.
        drivingMoveRouteOverlay?.zoomToSpan(
            requireActivity().dip(80),
            requireActivity().dip(80),
            requireActivity().dip(150),
            requireActivity().dip(350)
        )

    }

}
