/*
 * Shows a passenger's carpool order to a driver on a map and lets the driver send or cancel an
 * invitation for it. Every order and driver value arrives as a fragment argument, read lazily on
 * first use. initialize draws the map and fills the order card. drivingRoute asks the AMap route
 * service for a driving route from the driver's start to the driver's end through the passenger's
 * two points, then paints the passenger's stretch of the route in a different texture. Invite and
 * cancel requests go through HitchViewModel, and observerData handles their results by leaving the
 * screen or showing a toast.
 */
package com.lornetix.ui.fragment.hitch

import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.imageloader.load
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchInviteBinding
import com.lornetix.ext.convert2PopularDate
import com.lornetix.ext.stampToHour
import com.lornetix.ext.swapToLatLng
import com.lornetix.ext.swapToPoint
import com.lornetix.ext.toSubLast4
import com.lornetix.viewmodel.HitchViewModel
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.convertToKilometre
import com.quabenix.map.manager.MapManager
import com.quabenix.map.util.AMapUtil
import java.util.Date

/**
 * Fragment screen where a driver reviews one passenger order, with the route on a map, and invites
 * that passenger or cancels a pending invitation.
 */
class HitchInviteFragment : AppFragment<FragmentHitchInviteBinding, HitchViewModel>() {

    /**
     * Assigned in initMap, which initialize calls first; the route-search callback also reads it
     * to get descriptors and the map.
     */
    lateinit var mapManager: MapManager

    //非空表示已邀请
    private val isInviteJoin: String? by lazy { arguments?.getString("isInviteJoin") }

    //乘客订单Id
    private val orderId: String? by lazy { arguments?.getString("orderId") }

    //订单开始点
    private val orderStartPoint: String? by lazy { arguments?.getString("orderStartPoint") }

    //订单结束点
    private val orderEndPoint: String? by lazy { arguments?.getString("orderEndPoint") }

    //用户头像
    private val userHeadUrl: String? by lazy { arguments?.getString("userHeadUrl") }
    /**
     * Only the last four digits are shown, through toSubLast4, after the tail-number label.
     */
    private val userPhone: String? by lazy { arguments?.getString("userPhone") }

    //乘车人数
    private val passengerNum: String? by lazy { arguments?.getString("passengerNum") }

    //订单开始城市名
    private val startCityName: String? by lazy { arguments?.getString("startCityName") }

    //订单开始地址
    private val startLocation: String? by lazy { arguments?.getString("startLocation") }

    //订单结束城市名
    private val endCityName: String? by lazy { arguments?.getString("endCityName") }

    //订单结束地址
    private val endLocation: String? by lazy { arguments?.getString("endLocation") }

    //乘客备注
    private val remark: String? by lazy { arguments?.getString("remark") }

    //邀请id
    private val inviteId: String? by lazy { arguments?.getString("inviteId") }

    //乘客等级
    private val userLevel: Int? by lazy { arguments?.getInt("userLevel") }

    //拼车类型 2独享
    private val orderType: Int? by lazy { arguments?.getInt("orderType") }

    //顺路占比
    private val hitchedPercent: Int? by lazy { arguments?.getInt("hitchedPercent") }

    // 开始时间
    private val startPretime: Long? by lazy { arguments?.getLong("startPretime", 0) }

    // 结束时间
    private val endPretime: Long? by lazy { arguments?.getLong("endPretime", 0) }

    //费用
    private val totalFee: Double? by lazy { arguments?.getDouble("totalFee") }

    //司机点到乘客开始点距离
    private val driverToStartDistance: Float? by lazy { arguments?.getFloat("driverToStartDistance") }

    //司机点到乘客结束点距离
    private val driverToEndDistance: Float? by lazy { arguments?.getFloat("driverToEndDistance") }

    //司机订单Id
    private val driverOrderId: String? by lazy { arguments?.getString("driverOrderId") }

    //司机订单开始点
    private val driverStartPoint: String? by lazy { arguments?.getString("driverStartPoint") }

    //司机订单结束点
    private val driverEndPoint: String? by lazy { arguments?.getString("driverEndPoint") }

    /**
     * Runs initMap before anything else, so mapManager exists before markers and the route are
     * added.
     */
    override fun initialize() {
        initMap()

        binding.btnUp.notFastClick {
            navigateUp()
        }

        binding.ivImg.load(userHeadUrl, true, R.mipmap.ic_avatar_male)
        binding.tvName.text = "尾号" + userPhone?.toSubLast4()
        binding.tvLevel.text = userLevel.toString()
        // Only orderType 2 shows the tvAlone tag; any other value, including null, hides it.
        binding.tvAlone.visibility = if (orderType == 2) View.VISIBLE else View.GONE
        binding.tvNum.text = "$passengerNum" + "人"
        binding.tvPercentage.text = "顺路" + hitchedPercent + "%"
        // The threshold is strict: 51 gets #FF9E39, while 50 or a missing value gets #999999.
        if (hitchedPercent != null && hitchedPercent!! > 50) {
            binding.tvPercentage.setTextColor(Color.parseColor("#FF9E39"))
        } else {
            binding.tvPercentage.setTextColor(Color.parseColor("#999999"))
        }
        // A missing start time falls back to 0, which is the epoch.
        val startDate = Date(startPretime ?: 0L)
        // The text from convert2PopularDate becomes part of the format string, and %tR then
        // appends startDate as 24-hour HH:MM. The end time is added after a dash through
        // stampToHour.
        binding.tvTime.text =
            String.format("${startDate.convert2PopularDate()}%tR", startDate) + "-" + stampToHour(endPretime ?: 0L)
        binding.tvStart.text = startCityName + "·" + startLocation
        binding.tvEnd.text = endCityName + "·" + endLocation
        // Formats the fee to two decimals, so 12.5 becomes ￥12.50.
        binding.tvPrice.text = "￥" + String.format("%.2f", totalFee)
        binding.tvSdistance.text = driverToStartDistance?.convertToKilometre()
        binding.tvEdistance.text = driverToEndDistance?.convertToKilometre()
        if (remark.isNotNullAndEmpty()) {
            binding.tvRemark.text = "乘客备注：" + remark
        }
        // The remark row is hidden when the remark is null or empty, so text set on an earlier
        // pass never shows stale data.
        binding.tvRemark.visibility = if (remark.isNotNullAndEmpty()) View.VISIBLE else View.GONE
        binding.btnNext.notFastClick {
            // Sends the driver's order id and the passenger's order id together; the result
            // arrives through hitchedDriverInviteUserInfo.
            viewModel.hitchedDriverInviteUser(driverOrderId, orderId)
        }
        binding.btnInvitation.notFastClick {
            viewModel.hitchedCancelInvite(inviteId)
        }
        // A non-empty isInviteJoin means an invitation is already pending. The invite button is
        // then locked, and the cancel button is shown in its place.
        if (isInviteJoin.isNotNullAndEmpty()) {
            binding.btnNext.text = "已邀请，等待乘客确认"
            binding.btnNext.isEnabled = false
            binding.btnInvitation.visibility = View.VISIBLE
        }
    }

    override fun observerData() {
        // The first block of parseState runs on success: it marks the invite as sent, hides the
        // cancel button and leaves the screen. The second block shows the server's errorMsg.
        viewModel.hitchedDriverInviteUserInfo.observe(this) { resource ->
            parseState(this, resource, {
                binding.btnNext.text = "已邀请，等待乘客确认"
                binding.btnNext.isEnabled = false
                binding.btnInvitation.visibility = View.GONE
                navigateUp()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
        // A successful cancel only navigates back; a failure shows errorMsg and keeps the user
        // here.
        viewModel.hitchedCancelInviteInfo.observe(this) { resource ->
            parseState(this, resource, {
                navigateUp()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    private fun initMap() {
        // Receives the fragment lifecycle, so the map view can follow the fragment's lifecycle
        // events.
        mapManager = MapManager(
            binding.mapView,
            savedInstanceState,
            lifecycle
        )
        mapManager.initMap(MapManager.Options().apply {
            // Left empty, so location updates trigger no action on this screen.
            onMyLocationChange {
            }
        })
        mapManager.addMarker(driverStartPoint?.swapToLatLng(), mapManager.mStartDotDescriptor)
        mapManager.addMarker(driverEndPoint?.swapToLatLng(), mapManager.mEndDotDescriptor)
        // Passenger markers are anchored at horizontal centre and bottom edge (0.5, 1). The
        // driver's dots keep the default anchor of addMarker.
        mapManager.addMarker(orderStartPoint?.swapToLatLng(), mapManager.mNewStartDescriptor, .5f, 1f)
        mapManager.addMarker(orderEndPoint?.swapToLatLng(), mapManager.mNewEndDescriptor, .5f, 1f)
        drivingRoute(
            driverStartPoint?.swapToPoint(),
            driverEndPoint?.swapToPoint(),
            orderStartPoint?.swapToPoint(),
            orderEndPoint?.swapToPoint()
        )
    }

    /**
     * 开始搜索路径规划方案
     */
    private fun drivingRoute(
        startPoint: LatLonPoint?,
        endPoint: LatLonPoint?,
        startPoint2: LatLonPoint?,
        endPoint2: LatLonPoint?
    ) {
        // Each call creates a new RouteSearch, and the result arrives asynchronously in the
        // listener below.
        val routeSearch = RouteSearch(mActivity)
        val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)

        // Waypoints in this order make the route run driver start, then passenger start, then
        // passenger end, then driver end.
        val mpassedByPoints = arrayListOf(startPoint2, endPoint2)

        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        val query = RouteSearch.DriveRouteQuery(
            fromAndTo,
            2,
            mpassedByPoints,
            null,
            ""
        )

        // 发起算路
        routeSearch.calculateDriveRouteAsyn(query)
        // Created outside the callback but filled only inside onDriveRouteSearched; each point
        // added to it gets one texture entry.
        val mPolylineOption = PolylineOptions().width(45f)
        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {}

            override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {
                // Any code other than success is shown as a toast mapped by aMapErrorCode.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // A successful search with no paths draws nothing and shows no message.
                    if (result != null && result.paths.size > 0) {
                        val path = result.paths[0]
                        if (path != null) {
                            // 设置动态纹理
                            val customTextureList = ArrayList<BitmapDescriptor>()
                            // 设置动态纹理对应的 Polyline 的绘制顺序  必须与纹理的顺序一致
                            val customTextureIndexList = ArrayList<Int>()

                            // Texture state for the point loop below: it starts gray and changes
                            // only at the two waypoint indices.
                            var customTexture: BitmapDescriptor? = mapManager.mRouteGrayDescriptor
                            // Flattens the polylines of every step into one list, so a single
                            // index runs along the whole route.
                            val points = arrayListOf<LatLng>()
                            // 把所有段的 polyline 连接起来， 真实使用时用压缩的点提高效率
                            for (step in path.steps) {
                                for (latLonPoint in step.polyline) {
                                    points.add(
                                        LatLng(
                                            latLonPoint.latitude,
                                            latLonPoint.longitude
                                        )
                                    )
                                }
                            }
                            // Finds the route point closest to the passenger's start; its index in
                            // first marks where the green stretch begins.
                            val final1 =
                                SpatialRelationUtil.calShortestDistancePoint(
                                    points,
                                    AMapUtil.convertToLatLng(startPoint2)
                                )
                            // Same lookup for the passenger's end point; its index marks where the
                            // texture goes back to gray.
                            val final2 =
                                SpatialRelationUtil.calShortestDistancePoint(
                                    points,
                                    AMapUtil.convertToLatLng(endPoint2)
                                )
                            // Example with 10 points, final1 index 3 and final2 index 7: points
                            // 0–2 are gray, 3–6 green and 7–9 gray. If both indices are equal, the
                            // first branch wins and the route stays green from there on.
                            for (i in 0 until points.size) {
                                val latLonPoint = points[i]
                                if (null != final1.first && i == final1.first) {
                                    customTexture = mapManager.mRouteGreenDescriptor
                                } else if (null != final2.first && i == final2.first) {
                                    customTexture = mapManager.mRouteGrayDescriptor
                                }
                                // Adds exactly one texture per point, so customTextureList.size
                                // always equals the number of polyline points.
                                customTextureList.add(customTexture!!)
                                // 添加招纹理的对应点
                                mPolylineOption.add(latLonPoint)
                            }

                            // 更改成自定义纹理
                            for (j in customTextureList.indices) {
                                val customTexture1 = customTextureList[j]
                                // Maps point j to texture j; the index list must have the same
                                // length and order as the texture list.
                                customTextureIndexList.add(j)
                            }

                            // 设置纹理集合
                            mPolylineOption.setCustomTextureList(customTextureList)
                            // 设置纹理集合， 不可缺少！且必须与纹理顺序对应！！ 否则出错
                            mPolylineOption.customTextureIndex = customTextureIndexList
                            // Adds the finished polyline to the map from inside the search
                            // callback.
                            mapManager.map.addPolyline(mPolylineOption)
                            // Schedules overviewMarker through delay(500) instead of calling it
                            // straight after the polyline is added.
                            delay(500) {
                                mapManager.overviewMarker()
                            }
                        }
                    }
                } else {
                    // The search is asynchronous, so the fragment may already be detached; then
                    // the error toast is skipped.
                    val hostActivity = activity ?: return
                    // aMapErrorCode turns the numeric result code into the message shown to the
                    // user.
                    Toast.makeText(hostActivity, rCode.aMapErrorCode(), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {}

            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {}
        })
    }
}
