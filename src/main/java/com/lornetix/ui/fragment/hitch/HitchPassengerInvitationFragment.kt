/*
 * Shows a passenger's ride request to a driver and lets the driver accept or decline it. The
 * request comes either as a direct assignment or as an invitation. Every value comes from the
 * fragment's arguments, read lazily. initialize fills the passenger card and sets up the map, with
 * the driving route and the start and end markers. observerData turns the view model's accept and
 * decline results into navigation or a toast. The assign argument picks the branch throughout: if
 * it is present, the assignment calls and driverFee are used; if it is absent, the invitation
 * calls, inviteId and totalFee are used.
 */
package com.lornetix.ui.fragment.hitch

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.imageloader.load
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchChildDetailsBinding
import com.lornetix.ext.convert2PopularDate
import com.lornetix.ext.navi
import com.lornetix.ext.stampToHour
import com.lornetix.ext.swapToLatLng
import com.lornetix.ext.swapToPoint
import com.lornetix.ext.toSubLast4
import com.lornetix.ui.dialog.HitchCancelDialog
import com.lornetix.viewmodel.HitchViewModel
import com.quabenix.map.convertToKilometre
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import org.jetbrains.anko.dip
import java.util.Date

/**
 *
 * @Description:顺路约
 */
class HitchPassengerInvitationFragment :
    AppFragment<FragmentHitchChildDetailsBinding, HitchViewModel>() {

    private val driverOrderId: String? by lazy { arguments?.getString("driverOrderId") }
    private val assign: String? by lazy { arguments?.getString("assign") }
    private val userHeadUrl: String? by lazy { arguments?.getString("userHeadUrl") }
    private val userPhone: String? by lazy { arguments?.getString("userPhone") }
    /**
     * Bundle.getInt, getLong, getDouble and getFloat return 0 for a missing key. So these numeric
     * fields are null only when the fragment has no arguments bundle at all.
     */
    private val userLevel: Int? by lazy { arguments?.getInt("userLevel") }
    private val orderType: Int? by lazy { arguments?.getInt("orderType") }
    private val hitchedPercent: Int? by lazy { arguments?.getInt("hitchedPercent") }
    private val passengerNum: String? by lazy { arguments?.getString("passengerNum") }
    private val startCityName: String? by lazy { arguments?.getString("startCityName") }
    private val endCityName: String? by lazy { arguments?.getString("endCityName") }
    private val startLocation: String? by lazy { arguments?.getString("startLocation") }
    private val endLocation: String? by lazy { arguments?.getString("endLocation") }
    private val startPoint: String? by lazy { arguments?.getString("startPoint") }
    private val endPoint: String? by lazy { arguments?.getString("endPoint") }
    private val remark: String? by lazy { arguments?.getString("remark") }
    private val inviteId: String? by lazy { arguments?.getString("inviteId") }
    private val startPretime: Long? by lazy { arguments?.getLong("startPretime") }
    private val endPretime: Long? by lazy { arguments?.getLong("endPretime") }
    private val driverFee: Double? by lazy { arguments?.getDouble("driverFee") }
    private val totalFee: Double? by lazy { arguments?.getDouble("totalFee") }
    private val driverToStartDistance: Float? by lazy { arguments?.getFloat("driverToStartDistance") }
    private val driverToEndDistance: Float? by lazy { arguments?.getFloat("driverToEndDistance") }
    /**
     * Set by the route callback in initMap. It stays null until a route with a path has been
     * drawn, so the delayed zoom uses a safe call.
     */
    private var drivingRouteOverlay: DrivingRouteOverlay? = null
    /**
     * Assigned in initMap. mapInfo must run after it, or the lateinit access throws.
     */
    private lateinit var mapManager: MapManager

    override fun initialize() {
        binding.btnUp.notFastClick {
            navigateUp()
        }
        initMap()

        binding.ivImg.load(userHeadUrl, true, R.mipmap.ic_avatar_male)
        binding.tvName.text = "尾号${userPhone?.toSubLast4()}"
        if (userLevel != null) {
            binding.tvLevel.text = userLevel.toString()
            binding.tvLevel.visibility = View.VISIBLE
        } else {
            binding.tvLevel.visibility = View.INVISIBLE
        }

        // orderType 2 shows the tvAlone label; any other value, or null, hides it.
        binding.tvAlone.visibility = if (orderType == 2) View.VISIBLE else View.GONE
        binding.tvNum.text = passengerNum + "人"

        // Any value except exactly 0 shows the label, including null.
        if (hitchedPercent != 0) {
            binding.tvPercentage.text = "顺路${hitchedPercent}%"
            binding.tvPercentage.visibility = View.VISIBLE
        } else {
            binding.tvPercentage.visibility = View.INVISIBLE
        }

        // The elvis operator binds tighter than the comparison, so this reads (hitchedPercent ?:
        // 0) > 50. A value of 60 gives orange, while 50 or null gives grey.
        if (hitchedPercent ?: 0 > 50) {
            binding.tvPercentage.setTextColor(Color.parseColor("#FF9E39"))
        } else {
            binding.tvPercentage.setTextColor(Color.parseColor("#999999"))
        }

        // The !! here only throws when there is no arguments bundle, because a missing key reads
        // as 0L.
        val startDate = Date(startPretime!!)
        // The date label from convert2PopularDate becomes part of the format string. "%tR" then
        // appends the 24-hour time as HH:mm.
        val startHour = String.format(startDate.convert2PopularDate() + "%tR", startDate)
        val endHour = stampToHour(endPretime!!)
        binding.tvTime.text = "${startHour}-$endHour"

        if (startCityName.isNotNullAndEmpty()) {
            // The city prefix and the dot separator appear only when a city name is present;
            // otherwise only the location is shown.
            binding.tvStart.text = "${startCityName ?: ""}·${startLocation}"
        } else {
            binding.tvStart.text = "${startLocation}"
        }
        if (endCityName.isNotNullAndEmpty()) {
            binding.tvEnd.text = "${endCityName ?: ""}·${endLocation}"
        } else {
            binding.tvEnd.text = "${endLocation}"
        }

        if (assign != null) {
            // Assignments show the driver's fee, and invitations show the total fee.
            binding.tvPrice.text = "￥${driverFee}"
        } else {
            binding.tvPrice.text = "￥${totalFee}"
        }
        binding.tvSdistance.text = driverToStartDistance?.convertToKilometre()
        binding.tvEdistance.text = driverToEndDistance?.convertToKilometre()

        // If there is no remark, tvRemark keeps whatever text the layout gives it.
        if (remark.isNotNullAndEmpty()) {
            binding.tvRemark.text = "乘客备注：$remark"
        }
        binding.btnCancel.notFastClick {
            // Declining an assignment is sent at once. Declining an invitation first opens
            // HitchCancelDialog, and the dialog's positive result goes along with inviteId.
            if (assign != null) {
                viewModel.refuseAssignSelfOrder(assign)
            } else {
                HitchCancelDialog.newInstance().onPositive {
                    viewModel.hitchedDriverRefuseUserInvite(inviteId, it)
                }
                    .show(childFragmentManager)
            }
        }
        binding.btnConfirm.notFastClick {
            if (assign != null) {
                viewModel.receivingAssignSelfOrder(assign)
            } else {
                viewModel.hitchedReceivingOrder(inviteId)
            }
        }
    }

    override fun observerData() {
        // Accepting an invitation navigates with the driverOrderId taken from the arguments.
        viewModel.hitchedReceivingOrderInfo.observe(this) {
            parseState(it, {
                navi(
                    this,
                    R.id.hitchTravelFragment,
                    bundleOf("driverOrderId" to driverOrderId)
                )
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        viewModel.receivingAssignSelfOrderInfo.observe(this) {
            // Accepting an assignment navigates with the value returned by the request as
            // driverOrderId, not the argument.
            parseState(it, {
                navi(
                    this,
                    R.id.hitchTravelFragment,
                    bundleOf("driverOrderId" to it)
                )
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        // The two decline results leave the screen only on success. No error branch is given, so a
        // failure shows nothing here.
        viewModel.hitchedDriverRefuseUserInviteInfo.observe(this) {
            parseState(it, {
                navigateUp()
            })
        }
        viewModel.refuseAssignSelfOrderInfo.observe(this) {
            parseState(it, {
                navigateUp()
            })
        }
    }

    private fun initMap() {
        // The map view is tied to savedInstanceState and the fragment lifecycle through
        // MapManager.
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        val options = MapManager.Options()
        options.onMyLocationChange {
        }
        // Only the first path of the route result is drawn. The overlay is kept so the delayed
        // zoom can reach it.
        options.onDrivingRoute {
            val path = it.paths[0] ?: return@onDrivingRoute
            drivingRouteOverlay = mapManager.drivingRouteOverlay(mActivity, it, path)
            // Zoom to the route once the overlay has been laid out
            delay(500) {
                // The padding values are density-independent pixels converted to pixels with dip.
                drivingRouteOverlay?.zoomToSpan(
                    mActivity.dip(80),
                    mActivity.dip(80),
                    mActivity.dip(150),
                    mActivity.dip(450)
                )
            }
        }
        // The options, including the route callback, are passed before mapInfo asks for a route.
        mapManager.initMap(options)
        mapInfo()
    }

    private fun mapInfo() {
        // The route is requested from the start and end points, and the onDrivingRoute handler set
        // in initMap draws it. A null point string passes null to the request.
        mapManager.drivingRoute(mActivity, startPoint?.swapToPoint(), endPoint?.swapToPoint())
        // The anchor (0.5, 1) puts the bottom-centre of the marker bitmap on the coordinate, so
        // the pin tip marks the point.
        val startMarker = mapManager.map.addMarker(
            MarkerOptions()
                .position(startPoint?.swapToLatLng())
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(startPointView()))
        )
        mapManager.addMarkerView(startMarker)
        val endMarker = mapManager.map.addMarker(
            MarkerOptions()
                .position(endPoint?.swapToLatLng())
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(endPointView()))
        )
        mapManager.addMarkerView(endMarker)
    }

    private fun startPointView(): View {
        // The layout is inflated with no parent and then rendered to a bitmap by
        // BitmapDescriptorFactory.fromView. The start and end markers share this layout and differ
        // only in label and icon.
        return LayoutInflater.from(mActivity).inflate(R.layout.view_point_marker, null).apply {
            findViewById<TextView>(R.id.tv_marker_content).setText(startLocation)
            findViewById<ImageView>(R.id.iv_point).setImageResource(com.lornetix.R.drawable.ic_start_new)
        }
    }

    private fun endPointView(): View {
        // This is the same as startPointView, but it uses the end location text and the end icon.
        return LayoutInflater.from(mActivity).inflate(R.layout.view_point_marker, null).apply {
            findViewById<TextView>(R.id.tv_marker_content).setText(endLocation)
            findViewById<ImageView>(R.id.iv_point).setImageResource(com.lornetix.R.drawable.ic_end_new)
        }
    }

}
