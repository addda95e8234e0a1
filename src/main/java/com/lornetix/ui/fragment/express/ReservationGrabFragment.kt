/*
 * Shows one reservation order offered to the driver: it reads the order's details from the
 * fragment arguments, fills the text views, and draws start and end markers and a driving route on
 * an AMap map. A route search starts in initialize and runs asynchronously; its listener draws the
 * route overlay later. The confirm button grabs the order through the view model, and observerData
 * routes the results. An express grab waits on an order-status query or an "mtOrder" bus event
 * before opening expressTravelFragment, while a taxi grab opens it directly. Pressing back reports
 * the order as ignored.
 */
package com.lornetix.ui.fragment.express

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.ActivityReservationGrabBinding
import com.lornetix.ext.navi
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.swapToPoint
import com.lornetix.model.SendEventOrderStatus
import com.lornetix.util.Caches
import com.lornetix.viewmodel.ExpressViewModel
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toLatLng
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.toast
import org.jetbrains.anko.toast

class ReservationGrabFragment : AppFragment<ActivityReservationGrabBinding, ExpressViewModel>() {
    override  fun initialize() {
        // Must run first: mapManager is lateinit, and the marker calls below and the route
        // callbacks use it.
        initMap(savedInstanceState)
        binding.btnUp.notFastClick {
            navigateUp()
        }
        // Only starts the search; the route is drawn later, when onDriveRouteSearched runs.
        drivingRoute(startPoint?.swapToPoint(), endPoint?.swapToPoint())
        println("啊啊啊：" + startPoint?.swapToPoint()?.toLatLng() + ":::" + endPoint?.swapToPoint()?.toLatLng())
        // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so the pin tip
        // marks the point.
        mapManager.addMarkerView(
            mapManager.map.addMarker(
                MarkerOptions().position(startPoint?.swapToPoint()?.toLatLng())
                    .anchor(0.5f, 1f)
                    .icon(
                        BitmapDescriptorFactory.fromView(
                            startPointView()
                        )
                    )
            )
        )
        mapManager.addMarkerView(
            mapManager.map.addMarker(
                MarkerOptions().position(endPoint?.swapToPoint()?.toLatLng())
                    .anchor(0.5f, 1f)
                    .icon(
                        BitmapDescriptorFactory.fromView(
                            endPointView()
                        )
                    )
            )
        )


        // The callback is tied to this fragment's lifecycle. Unlike btnUp, which only navigates
        // up, the system back action first reports the order as ignored.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.expressIgnoreOrder(id)
            navigateUp()
        }

        // Only types 4, 5, 8 and 9 get a label; any other value, or null, leaves it empty, and the
        // check below then hides tvAir.
        val orderTypeStr = when (orderType) {
            4 -> "接机"
            5 -> "送机"
            8 -> "接站"
            9 -> "送站"
            else -> ""
        }
        binding.tvAir.visibility = if (orderTypeStr != "") View.VISIBLE else View.GONE
        binding.tvAir.text = orderTypeStr
        binding.tvTime.text = startPretime?.stampToMonthDay()
        binding.tvFrom.text = startLocation
        binding.tvTo.text = endLocation
        // Always shows two decimals, so a fee of 12.5 reads "12.50元".
        binding.tvPrice.text = "${String.format("%.2f", driverFee)}元"
        binding.tvDistance.text = "${estimateDistance}公里"
        binding.tvDistanceTo.text = "${driveDistance}公里"

        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {
            val driverInfo = Caches.driverInfo
            // A cached business type of "3" uses the taxi grab. Any other type, or no cached
            // driver info, uses the express grab.
            if (driverInfo?.driverBusinessType == "3")
                viewModel.taxiGrabOrder(id)
            else
                viewModel.expressGrabOrder(id)
        }
    }

    override fun needRefreshData() {
        // A second way to learn the express grab's outcome. Success is found by searching info for
        // a substring. On success the orderId comes from the event; on failure info is shown as a
        // toast.
        LiveEventBus.get(
            "mtOrder",
            SendEventOrderStatus::class.java).observe(this) { status ->
            if (status.info?.contains("抢单成功") == true) {
                binding.llLoading.visibility = View.GONE
                navigateUp()
                navi(R.id.expressTravelFragment, bundleOf("orderId" to status.orderId))
            } else {
                binding.llLoading.visibility = View.GONE
                toast(status.info.toString())
            }
        }
    }

    override fun observerData() {
        // On success the loading overlay is shown and the order status is queried with the
        // returned value. The overlay stays until the status result or the "mtOrder" event hides
        // it.
        viewModel.expressGrabOrderState.observe(this) { resource ->
            parseState(
                resource,
                {
                    binding.llLoading.visibility = View.VISIBLE
                    viewModel.getOrderStatus(it)
                },
                {
                    toast(it.errorMsg)
                }
            )
        }
        viewModel.getOrderStatusInfo.observe(this) { resource ->
            parseState(
                resource,
                {
                    // Status 150 leaves the overlay up and stays on this screen. Any other status
                    // opens the travel screen using this fragment's own id.
                    if (it != 150) {
                        binding.llLoading.visibility = View.GONE
                        navigateUp()
                        navi(R.id.expressTravelFragment, bundleOf("orderId" to id))
                    }
                },
                {
                    binding.llLoading.visibility = View.GONE
                }
            )
        }
        // The taxi grab skips the status check and the overlay, and passes the returned value
        // straight on as orderId.
        viewModel.taxiGrabOrderState.observe(this) { resource ->
            parseState(
                resource,
                {
                    navigateUp()
                    navi(R.id.expressTravelFragment, bundleOf("orderId" to it))
                },
                {
                    toast(it.errorMsg)
                }
            )
        }
    }

    private lateinit var mapManager: MapManager

    /**
     * Each argument is read once, on first use. The Bundle's number getters return 0 for a missing
     * key, so the number fields are null only when there are no arguments at all.
     */
    private val startPoint: String? by lazy {
        arguments?.getString("startPoint")
    }

    private val startLocation: String? by lazy {
        arguments?.getString("startLocation")
    }

    private val endPoint: String? by lazy {
        arguments?.getString("endPoint")
    }

    private val endLocation: String? by lazy {
        arguments?.getString("endLocation")
    }

    private val driverFee: Double? by lazy {
        arguments?.getDouble("driverFee")
    }

    private val estimateDistance: String? by lazy {
        arguments?.getString("estimateDistance")
    }

    private val driverToStartDistance: Float? by lazy {
        arguments?.getFloat("driverToStartDistance")
    }

    private val driveDistance: Float? by lazy {
        arguments?.getFloat("driveDistance")
    }

    private val startPretime: Long? by lazy {
        arguments?.getLong("startPretime")
    }

    private val id: String? by lazy {
        arguments?.getString("id")
    }

    private val orderType: Int? by lazy {
        arguments?.getInt("orderType")
    }

    /**
     * Creates the MapManager with the map view and this lifecycle, then registers the map
     * callbacks.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // Runs on every layout pass. No code here sets isItemClick to true, so the map recentres
        // on each pass once it has a non-zero height.
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.mapView.height > 0 && !isItemClick) {
                updateMapZoom()
            }
        }
        mapManager.initMap(MapManager.Options().apply {
            onMyLocationChange {
            }
            // Uses only the first path. The overlay is stored in drivingRouteOverlay and zoomed to
            // fit, with dp paddings converted to pixels for this screen.
            onDrivingRoute { result ->
                val drivePath = result.paths[0] ?: return@onDrivingRoute
                drivingRouteOverlay = mapManager.drivingRouteOverlay(
                    mActivity,
                    result,
                    drivePath
                )
                drivingRouteOverlay?.zoomToSpan(
                    requireActivity().dip(80),
                    requireActivity().dip(80),
                    requireActivity().dip(150),
                    requireActivity().dip(400)
                )
            }
        })
    }

    private var isItemClick = false

    /**
     * Moves the map's centre point to the middle of the bottom screen edge; a 1080×2340 screen
     * gives (540, 2340).
     */
    private fun updateMapZoom() {
        mapManager.map
            .setPointToCenter(
                getScreenWidth(mActivity) / 2,
                getScreenHeight(mActivity)
            )
        isItemClick = false
    }


    /**
     * Both marker views inflate the same layout without a parent, hide its text and arrow, and
     * differ only in the point image.
     */
    private fun startPointView(): View {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.view_point_marker, null)
        view.findViewById<TextView>(R.id.tv_marker_content)?.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_arrow)?.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_point)?.setImageResource(com.lornetix.R.drawable.ic_start_point)
        return view
    }

    private fun endPointView(): View {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.view_point_marker, null)
        view.findViewById<TextView>(R.id.tv_marker_content)?.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_arrow)?.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_point)?.setImageResource(com.lornetix.R.drawable.ic_end_point)
        return view
    }

    /**
     * Set by the MapManager drive callback in initMap.
     */
    private var drivingRouteOverlay: DrivingRouteOverlay? = null

    /**
     * Set by this fragment's own route listener, through drivingRouteOverlay(result, path).
     */
    private var drivingMoveRouteOverlay: DrivingRouteOverlay? = null

    /**
     * Creates a new RouteSearch on each call, with onRouteSearchListener as its listener. The
     * query passes no pass-by points and no avoid areas.
     */
    private fun drivingRoute(startPoint: LatLonPoint?, to: LatLonPoint?) {
        val routeSearch = RouteSearch(mActivity)
        routeSearch.setRouteSearchListener(onRouteSearchListener)
        val fromAndTo = RouteSearch.FromAndTo(
            startPoint,
            to
        )
        routeSearch.calculateDriveRouteAsyn(
            RouteSearch.DriveRouteQuery(
                fromAndTo,
                2,
                null,
                null,
                ""
            )
        )
    }

    /**
     * Builds a fresh overlay for the path with node icons hidden and a coloured line, adds it to
     * the map, and zooms to fit it.
     */
    private fun drivingRouteOverlay(
        driveRouteResult: DriveRouteResult,
        drivePath: DrivePath
    ) {


        drivingMoveRouteOverlay = DrivingRouteOverlay(
            mActivity, mapManager.map, drivePath,
            driveRouteResult.startPos,
            driveRouteResult.targetPos, null

        )
        drivingMoveRouteOverlay?.setNodeIconVisibility(false)
        drivingMoveRouteOverlay?.setIsColorfulLine(true)

        drivingMoveRouteOverlay?.removeFromMap()
        drivingMoveRouteOverlay?.addToMap()

        // Keeps at most one route line on the map. The first call gives [p1]. A second call makes
        // [p1, p2], then removes p1 from the map and the list, leaving [p2].
        polylineList.add(drivingMoveRouteOverlay?.polyline)
        if (polylineList.size == 2) {
            polylineList[0]?.remove()
            polylineList.removeAt(0)
        }

        drivingMoveRouteOverlay?.zoomToSpan(
            requireActivity().dip(80),
            requireActivity().dip(80),
            requireActivity().dip(150),
            requireActivity().dip(350)
        )

    }

    private val onRouteSearchListener = object : RouteSearch.OnRouteSearchListener {
        override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        }

        override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

        }

        override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        }

        override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
            // Any result other than success shows a toast with the message mapped from the code
            // and draws nothing.
            if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                activity?.toast(errorCode.aMapErrorCode())
                return
            }
            result?.let {
                // An empty path list draws nothing. Otherwise only the first path is drawn.
                if (result.paths.size > 0) {
                    val drivePath = result.paths[0] ?: return

                    drivingRouteOverlay(result, drivePath)

                }
            }
        }
    }

    /**
     * Holds the current route polyline. The list grows to two only briefly, inside
     * drivingRouteOverlay.
     */
    private val polylineList: MutableList<Polyline?> = mutableListOf()
}
