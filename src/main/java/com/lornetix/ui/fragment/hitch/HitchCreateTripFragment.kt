/*
 * Lets a driver set up a hitch trip, showing the route between two points on a map and collecting
 * trip details into one shared params object. Start and end points come from the arguments. They
 * can be replaced through SearchAddressActivity results (request codes 101 and 102) or
 * LiveEventBus events. The Next button starts a chain of view model calls whose results arrive in
 * observerData: the healthy status check, then hitchIsCanSendOrder, then hitchCreateOrder(params).
 * A successful create pops back to hitchDriverFragment. Each change of a point from an activity
 * result clears the route and markers, redraws them and reloads future prices.
 */
package com.lornetix.ui.fragment.hitch

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchCreateTripBinding
import com.lornetix.ext.dateAfterTimeWithInterval
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toDoublePrice
import com.lornetix.ext.toSwapLatLonPoint
import com.lornetix.model.domain.PoiInfo
import com.lornetix.model.params.HitchCreateOrderParams
import com.lornetix.ui.activity.SearchAddressActivity
import com.lornetix.ui.adapter.HitchAddPassingPointAdapter
import com.lornetix.ui.dialog.HitchPeopleNumberDialog
import com.lornetix.ui.dialog.HitchRemarkDialog
import com.lornetix.ui.dialog.TimePickerDialog
import com.lornetix.util.Caches
import com.lornetix.viewmodel.HitchViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toLatLng
import org.jetbrains.anko.internals.AnkoInternals
import java.util.Calendar
import java.util.Locale

class HitchCreateTripFragment : AppFragment<FragmentHitchCreateTripBinding, HitchViewModel>() {

    /**
     * Assigned only in initMap; any use before initialize runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapManager: MapManager
    /**
     * Starts empty; the btnAddPoint handler caps it at two passing points.
     */
    private val hitchAddPassingPointAdapter = HitchAddPassingPointAdapter(mutableListOf())

    /**
     * Nullable; when null, text built from these points shows "null" and map positions are null.
     */
    internal var startPoi: PoiInfo? = null
    internal var endPoi: PoiInfo? = null

    /**
     * Shared accumulator: seat count, start time and price fields are filled by separate handlers,
     * and hitchCreateOrder sends this same object.
     */
    internal val params: HitchCreateOrderParams = HitchCreateOrderParams()
    /**
     * Kept so the current route can be removed before a new one is drawn.
     */
    internal var drivingRouteOverlay: DrivingRouteOverlay? = null
    /**
     * While this is null, the remarks button does nothing, because the call is null-safe.
     */
    internal var remarkDialog: HitchRemarkDialog? = null

    override fun initialize() {

        startPoi = arguments?.getParcelable<PoiInfo>("startPoi")
        endPoi = arguments?.getParcelable<PoiInfo>("endPoi")

        // Must run after the points are read, because initMap calls mapInfo, which draws from
        // startPoi and endPoi.
        initMap();

        viewModel.driverOrderRemarks()

        futurePrices()

        binding.tvStart.text = "${startPoi?.city}·${startPoi?.title}"
        binding.tvEnd.text = "${endPoi?.city}·${endPoi?.title}"


        binding.btnUp.notFastClick { naviPopUpTo(R.id.hitchDriverFragment) }

        // The callback is tied to this fragment's lifecycle, so back press pops to
        // hitchDriverFragment only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            naviPopUpTo(R.id.hitchDriverFragment)
        }

        binding.btnStart.notFastClick {
            // Request code 101 routes the result to the start point branch of onActivityResult.
            startActivityForResult(AnkoInternals.createIntent(requireActivity(), SearchAddressActivity::class.java, arrayOf<Pair<String, Any?>>(
                "cityCode" to startPoi?.cityCode,
                "cityName" to startPoi?.city,
                "point" to startPoi?.latLonPoint
            )), 101)
            requireActivity().overridePendingTransition(com.teltedor.common.R.anim.slide_in_left, com.teltedor.common.R.anim.slide_out_left)
        }

        binding.btnEnd.notFastClick {
            // Unlike the start search, this passes endPoi.adCode as "cityCode" and no point.
            startActivityForResult(AnkoInternals.createIntent(requireActivity(), SearchAddressActivity::class.java, arrayOf<Pair<String, Any?>>(
                "cityCode" to endPoi?.adCode,
                "cityName" to endPoi?.city,
                "point" to null
            )), 102)
            requireActivity().overridePendingTransition(com.teltedor.common.R.anim.slide_in_left, com.teltedor.common.R.anim.slide_out_left)
        }
        // Parses as `if (driverNum == -1) 4 else (driverNum ?: 4)`, so both -1 and null give 4,
        // while a cached 3 gives 3.
        params.maxPassengerNum = if (Caches.driverNum == -1) 4 else Caches.driverNum ?: 4

        binding.btnSeat.text = "提供${params.maxPassengerNum}个座位"
        binding.btnSeat.notFastClick {
            HitchPeopleNumberDialog.newInstance(params.maxPassengerNum)
                .onPositive(DriverNumChangeListener(this))
                .show(childFragmentManager)
        }

        binding.btnRemarks.notFastClick { remarkDialog?.show(childFragmentManager) }

        binding.btnAddPoint.notFastClick {

            // The index passed is the current size: 0 adds item 0, 1 adds item 1, and at 2 the
            // toast is shown.
            if (hitchAddPassingPointAdapter.data.size < 2)
                hitchAddPassingPointAdapter.addItem(hitchAddPassingPointAdapter.data.size)
            else {
                Toast.makeText(requireActivity(), "最多添加2个途经点", Toast.LENGTH_SHORT).show()
            }
        }
        bindProgressButton(binding.btnNext)
        // Next does not publish directly; it only starts the health check, whose result is handled
        // in observerData.
        binding.btnNext.notFastClick { viewModel.getHealthyStatus("1") }

        binding.tvTime.notFastClick { showTimePicker() }
    }

    //发布行程
    fun publishOrder() {
        // The time picker's positive button is the only shown code that sets tvTime, so empty text
        // means no time was picked.
        if (binding.tvTime.text.isEmpty()) {
            Toast.makeText(requireActivity(), "请选择时间", Toast.LENGTH_SHORT).show()
            return
        }

        // Progress is hidden by the error actions in observerData or after the create-order result
        // arrives.
        binding.btnNext.textShowProgress()

        params.startCity = startPoi?.adCode
        params.startCityName = startPoi?.city
        params.startLocation = startPoi?.title
        params.startPoint = startPoi?.latLonPoint?.toSwapLatLonPoint()
        params.endCity = endPoi?.adCode
        params.endCityName = endPoi?.city
        params.endLocation = endPoi?.title
        params.endPoint = endPoi?.latLonPoint?.toSwapLatLonPoint()
        params.customPrice = String.format(Locale.US, "%.2f", params.customPrice.toDoublePrice()).toDouble()

        viewModel.hitchIsCanSendOrder()
    }

    //未来价格
    fun futurePrices() {
        // Runs at start and after each activity-result point change; the LiveEventBus updates do
        // not call it.
        viewModel.hitchFuturePrices(
            startPoi?.adCode,
            endPoi?.adCode,
            startPoi?.latLonPoint?.toSwapLatLonPoint(),
            endPoi?.latLonPoint?.toSwapLatLonPoint()
        )
    }

    override fun observerData() {

        // The chain is: health status result, then (on success) hitchIsCanSendOrderInfo, then
        // hitchCreateOrderInfo; the first two hide progress on error.
        viewModel.getHealthyStatusInfo.observe(this) {
            parseState(it,
                HealthySignResultHandler(this),
                ShowErrorAndHideProgressAction(this)
            )
        }
        viewModel.hitchIsCanSendOrderInfo.observe(this) {
            parseState(it,
                { viewModel.hitchCreateOrder(params) },
                ShowErrorAndHideProgressAction(this)
            )
        }

        viewModel.hitchCreateOrderInfo.observe(this) {
            parseState(it,
                { naviPopUpTo(R.id.hitchDriverFragment) },
                ShowAppErrorToast(this)
            )
            // Runs on every emission of this LiveData, success or error, so the button never stays
            // in its progress state after a create attempt.
            binding.btnNext.textHideProgress()
        }

        viewModel.hitchFuturePricesInfo.observe(this) {
            parseState(it,
                HitchPriceInfoObserver(this)
            )
        }

        viewModel.driverRemarkInfo.observe(this) {
            parseState(it,
                HitchRemarksObserver(this)
            )
        }

        // These updates set only the title, without the city prefix, and do not redraw the route
        // or reload prices.
        LiveEventBus.get("startPoi", PoiInfo::class.java).observe(this) {
            startPoi = it
            binding.tvStart.text = it.title
        }
        LiveEventBus.get("endPoi", PoiInfo::class.java).observe(this) {
            endPoi = it
            binding.tvEnd.text = it.title
        }

    }

    private fun initMap() {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)

        // Runs on every layout pass. It centres the map point horizontally and at half the gap
        // between map and place panel; e.g. heights 1600 and 600 give y = 500.
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.mapView.height > 0) {
                val deltaDistance = binding.mapView.height - binding.layoutPlace.height
                mapManager.map.setPointToCenter(
                    mActivity.getScreenWidth() / 2,
                    deltaDistance / 2
                )
            }
        }

        mapManager.initMap(MapManager.Options().apply {
            onMyLocationChange { }
            // Driving route results arrive here asynchronously after mapInfo requests them; only
            // the first path is drawn, and nothing is drawn if it is null.
            onDrivingRoute { result ->

                val drivePath = result.getPaths()[0] ?: return@onDrivingRoute
                drivingRouteOverlay = mapManager.drivingRouteOverlay(mActivity, result, drivePath)
                // zoomToSpan runs 500 ms after the overlay is created.
                delay(500) {
                    drivingRouteOverlay?.zoomToSpan()
                }
            }
        })
        mapInfo()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search or a missing "poiInfo" extra leaves points, map and prices unchanged.
        if (resultCode != RESULT_OK) return

        val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo") ?: return

        when(requestCode) {

            101 -> {
                startPoi = poiInfo
                binding.tvStart.text = "${startPoi?.city}·${startPoi?.title}"
                // The old route and markers are removed first; otherwise mapInfo would stack a
                // second route and marker set on the map.
                drivingRouteOverlay?.removeFromMap()
                for (marker in mapManager.mapMarkerViews) marker?.remove()
                mapInfo()
                futurePrices()
            }
            102 -> {
                endPoi = poiInfo
                binding.tvEnd.text = "${endPoi?.city}·${endPoi?.title}"
                drivingRouteOverlay?.removeFromMap()
                for (marker in mapManager.mapMarkerViews) marker?.remove()
                mapInfo()
                futurePrices()
            }
        }
    }

    /**
     * Requests a route and adds two markers; anchor (0.5, 1.0) puts each marker's bottom centre on
     * its coordinate.
     */
    private fun mapInfo() {
        mapManager.drivingRoute(mActivity, startPoi?.latLonPoint, endPoi?.latLonPoint)
        mapManager.addMarkerView(mapManager.map.addMarker(MarkerOptions().run {
            position(startPoi?.latLonPoint?.toLatLng())
            anchor(0.5f, 1.0f)
            icon(BitmapDescriptorFactory.fromView(startPointView()))
        }))
        mapManager.addMarkerView(mapManager.map.addMarker(MarkerOptions().run {
            position(endPoi?.latLonPoint?.toLatLng())
            anchor(0.5f, 1.0f)
            icon(BitmapDescriptorFactory.fromView(endPointView()))
        }))
    }

    private fun startPointView(): View {
        // Inflated with no parent, because fromView only renders the view to a bitmap for the
        // marker icon.
        val view: View = LayoutInflater.from(mActivity)
            .inflate(R.layout.view_point_marker, null)
        view.findViewById<TextView>(R.id.tv_marker_content).text = startPoi?.title
        view.findViewById<ImageView>(R.id.iv_point).setImageResource(com.lornetix.R.drawable.ic_start_new)
        return view
    }

    private fun endPointView(): View {
        val view: View = LayoutInflater.from(mActivity)
            .inflate(R.layout.view_point_marker, null)
        view.findViewById<TextView>(R.id.tv_marker_content).text = endPoi?.title
        view.findViewById<ImageView>(R.id.iv_point).setImageResource(com.lornetix.R.drawable.ic_end_new)
        return view
    }


    private fun showTimePicker() {
        // Selectable times run from dateAfterTimeWithInterval(10, 10) to five days from now, in
        // 10-minute steps.
        val start = Calendar.getInstance().dateAfterTimeWithInterval(10, 10)
        val end = Calendar.getInstance().apply { add(Calendar.DATE, 5) }

        TimePickerDialog.Builder()
            .setTitle("选择预约时间")
            .setStartDate(start)
            .setEndDate(end)
            .setMinutesInterval(10)
            .setPositiveButton("确定") {
                // The chosen time is stored in milliseconds for the request, while tvTime shows
                // only the formatted text.
                params.startTimeTwo = it.timeInMillis
                binding.tvTime.text = stampToMonthDay(it.timeInMillis)
            }
            .show(childFragmentManager)
    }

}
