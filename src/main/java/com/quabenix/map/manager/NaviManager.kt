/*
 * Wraps the AMap navigation SDK around one AMapNaviView and ties it to a Lifecycle. It forwards
 * lifecycle events to the view, and registers itself as the SDK's navigation, parallel-road and
 * view listener. It draws the route with a RouteOverLay using custom traffic textures. It also
 * re-exposes selected SDK callbacks through settable Kotlin lambdas. A caller requests a route
 * with calculateDriveRoute. The SDK answers in onCalculateRouteSuccess, which draws the path and
 * may start guidance. onLocationChange then keeps the overlay and listeners updated until
 * onArriveDestination. Markers, naviPath and the success timestamp are shared between the public
 * calls and the SDK callbacks, and onDestroy tears everything down, leaving the instance unusable.
 */
package com.quabenix.map.manager

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.amap.api.navi.enums.MapStyle
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.model.RouteOverlayOptions
import com.amap.api.navi.view.AMapModeCrossOverlay
import com.amap.api.navi.view.RouteOverLay
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.mmkvDecodeString
import com.quabenix.map.NaviParallelRoadStatus
import com.quabenix.map.R
import com.quabenix.map.toLatLng
import org.jetbrains.anko.dip

class NaviManager(
    private val naviView: AMapNaviView,
    val savedInstanceState: Bundle?,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver, AMapNaviListener,
    ParallelRoadListener, AMapNaviViewListener {
    /**
     * Singleton obtained from AMapNavi.getInstance in init. It is the same engine that onDestroy
     * later destroys through AMapNavi.destroy().
     */
    private lateinit var aMapNavi: AMapNavi
    private lateinit var mContext: Context
    private lateinit var map: AMap
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var driverMarker: Marker? = null
    private var routeOverlay: RouteOverLay? = null
    /**
     * Epoch milliseconds of the last successful route calculation, 0 until the first one.
     * onArriveDestination compares against it to hold the arrival callback until at least one
     * second has passed since that success.
     */
    private var calculateRouteSuccessTime = 0L
    private var naviPath: AMapNaviPath? = null
    /**
     * Descriptors are built on first access. onDestroy recycles every one of them, so reading one
     * there creates it first if it was never used.
     */
    private val carDescriptor: BitmapDescriptor by lazy {
        createCarDescriptor()
    }
    private val startDescriptor: BitmapDescriptor by lazy {
        createStartDescriptor()
    }
    private val endDescriptor: BitmapDescriptor by lazy {
        createEndDescriptor()
    }
    private val emptyDescriptor: BitmapDescriptor by lazy {
        createEmptyDescriptor()
    }
    private val textureTrans: BitmapDescriptor by lazy {
        createTextureTrans()
    }
    private val textureGray: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_grey)
    }
    private val textureBlue: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_no)
    }
    private val textureGreen: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_green)
    }
    private val textureYellow: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_slow)
    }
    private val textureRed: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_bad)
    }
    private val textureCrimson: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_serious)
    }
    private val textureArrow: BitmapDescriptor by lazy {
        createTextureArrow()
    }

    /**
     * Maps each traffic state of the route to its texture and sets the line width to 32 dp
     * converted to pixels. Because it reads mContext, its first access must come after mContext is
     * assigned in init.
     */
    private val routeOverlayOptions: RouteOverlayOptions by lazy {
        RouteOverlayOptions().apply {
            setUnknownTraffic(textureGray.bitmap)
            setNormalRoute(textureBlue.bitmap)
            setSmoothTraffic(textureGreen.bitmap)
            setSlowTraffic(textureYellow.bitmap)
            setJamTraffic(textureRed.bitmap)
            setVeryJamTraffic(textureCrimson.bitmap)
            lineWidth = mContext.dip(32)
        }
    }

    /**
     * addObserver synchronously replays any lifecycle events the owner has already passed. So
     * onCreate and onResume may reach naviView before the rest of this block runs; those calls
     * only touch naviView, which is a constructor parameter.
     */
    init {
        lifecycle.addObserver(this)
        try {
            aMapNavi = AMapNavi.getInstance(naviView.context)
            // mContext and map must be assigned before the RouteOverLay below, because
            // routeOverlayOptions lazily reads mContext while being applied.
            mContext = naviView.context
            map = naviView.map
            // The overlay starts with no path; drawRouteOverlay supplies one after each successful
            // calculation. Passed route segments stay visible.
            routeOverlay = RouteOverLay(map, null, mContext).apply {
                setStartPointBitmap(emptyDescriptor.bitmap)
                setEndPointBitmap(emptyDescriptor.bitmap)
                setPassRouteVisible(true)
                setRouteOverlayOptions(routeOverlayOptions)
            }
            applyNaviViewOptions()
            naviView.setAMapNaviViewListener(this)
            // After this point the SDK delivers navigation and parallel-road events to this
            // object's overrides below.
            aMapNavi.setUseInnerVoice(true, false)
            aMapNavi.setMultipleRouteNaviMode(false)
            aMapNavi.addAMapNaviListener(this)
            aMapNavi.addParallelRoadListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Edits the view's current options object in place, then assigns it back so the view applies
     * it. The same read-modify-write pattern is used by startNavi, pauseNavi, stopNavi and
     * showTrafficLine.
     */
    private fun applyNaviViewOptions() {
        naviView.viewOptions.run {
            isLayoutVisible = false
            tilt = 0//视角倾斜角度
            isAutoChangeZoom = true//是否自动改变缩放等级
            isAutoDrawRoute = false//是否自动画路线
            isAutoDisplayOverview = false//是否自动画全览。
            isTrafficLine = true//是否显示路线上的交通流量信息(路况)
            isAfterRouteAutoGray = false//行进后路段是否改灰
            isModeCrossDisplayShow = true//是否显示路口放大图(实景图或者特征大路口等)
            isRealCrossDisplayShow = true//是否显示实时交叉路口放大图
            isAutoLockCar = false//是否自动锁车
            setLaneInfoShow(true)//是否展示车道线信息
            setPointToCenter(0.5, 0.7)//车标固定位置显示
            carBitmap = carDescriptor.bitmap
            setFourCornersBitmap(emptyDescriptor.bitmap)
            naviView.viewOptions = this
            naviView.showMode = 3
        }
    }

    /**
     * 添加起点终点
     */
    fun addStartAndEndMarker(start: LatLng, end: LatLng) {
        // Any previous pair is removed first, so repeated calls replace the two markers instead of
        // stacking them.
        startMarker?.remove()
        startMarker = map.addMarker(MarkerOptions().icon(startDescriptor).position(start))
        startMarker!!.isClickable = false
        endMarker?.remove()
        endMarker = map.addMarker(MarkerOptions().icon(endDescriptor).position(end))
        endMarker!!.isClickable = false
        // After 200 ms the camera jumps, without animation, to fit both points using the insets in
        // moveToPoint.
        delay(200) {
            moveToPoint(arrayOf(start, end), false)
        }
    }

    /**
     * 更新司机位置
     */
    fun updateDriverPosition(lat: Double, lng: Double) {
        // The first call creates a centre-anchored car marker. Later calls only move it, because
        // the safe-call assignment is a no-op while the marker is null.
        val position = LatLng(lat, lng)
        driverMarker?.position = position
        if (driverMarker == null) {
            driverMarker = map.addMarker(MarkerOptions().icon(carDescriptor).anchor(0.5f, 0.5f).position(position))
            driverMarker!!.isClickable = false
        }
    }

    /**
     * 释放导航：停止导航，移除路线和标记；之后仍可重新规划
     */
    fun release() {
        // Clears the route, the stored path and all three markers, but keeps aMapNavi and every
        // registered listener. A later calculateDriveRoute therefore still works, unlike after
        // onDestroy.
        aMapNavi.stopSpeak()
        aMapNavi.stopNavi()
        routeOverlay?.removeFromMap()
        naviPath = null
        listOf(startMarker, endMarker, driverMarker).forEach { it?.remove() }
        startMarker = null
        endMarker = null
        driverMarker = null
    }

    /**
     * 路线规划
     * start as null use current GPS location
     */
    fun calculateDriveRoute(
        end: LatLng,
        start: LatLng? = null,
        railway: AMapNaviOnlineCarHailingType,
        listener: AMapNaviListener? = null,
    ) {
        // The result arrives asynchronously in onCalculateRouteSuccess or onCalculateRouteFailure.
        // With no start, the current position is used, but only if startGPS returns true;
        // otherwise nothing is requested.
        aMapNavi.setAMapNaviOnlineCarHailingType(railway)
        if (start == null) {
            if (aMapNavi.startGPS()) {
                aMapNavi.calculateDriveRoute(
                    listOf(NaviLatLng(end.latitude, end.longitude)),
                    null, 10
                )
            }
        } else {
            aMapNavi.calculateDriveRoute(
                listOf(NaviLatLng(start.latitude, start.longitude)),
                listOf(NaviLatLng(end.latitude, end.longitude)),
                null, 10
            )
        }
        // The extra listener is added after the request, on every call that passes one. This class
        // never removes it; onDestroy removes only this object.
        if (listener != null) {
            aMapNavi.addAMapNaviListener(listener)
        }
    }

    /**
     * 重新规划路线
     */
    fun reCalculateRoute() {
        // Requests a new route with the same strategy value used in calculateDriveRoute, and takes
        // the view out of overview.
        aMapNavi.reCalculateRoute(10)
        switchNaviShowMode(false)
    }

    /**
     * 开始导航
     */
    fun startNavi() {
        // Only changes the view and voice. Guidance itself is started by aMapNavi.startNavi in
        // onCalculateRouteSuccess. The view locks to the car, tilts 30 degrees, uses the automatic
        // map style and leaves overview the same way as switchNaviShowMode(false).
        val options = naviView.viewOptions
        options.isAutoLockCar = true
        options.tilt = 30
        options.setMapStyle(MapStyle.AUTO, null)
        naviView.viewOptions = options
        naviView.showMode = 3
        naviView.showMode = 1
        aMapNavi.startSpeak()
    }

    /**
     * 暂停导航
     */
    fun pauseNavi() {
        // Returns the view to overview with a flat, day-styled map and silences voice. aMapNavi
        // itself is not paused, so guidance callbacks keep arriving.
        val options = naviView.viewOptions
        options.isAutoLockCar = false
        options.tilt = 0
        options.setMapStyle(MapStyle.DAY, null)
        naviView.viewOptions = options
        naviView.showMode = 2
        aMapNavi.stopSpeak()
    }

    /**
     * 停止导航
     */
    fun stopNavi() {
        // Like pauseNavi, but it also removes the route line and stops the engine. Unlike release,
        // the markers and naviPath stay.
        val options = naviView.viewOptions
        options.isAutoLockCar = false
        options.tilt = 0
        options.setMapStyle(MapStyle.DAY, null)
        naviView.viewOptions = options
        routeOverlay?.removeFromMap()
        naviView.showMode = 2
        aMapNavi.stopSpeak()
        aMapNavi.stopNavi()
    }

    /**
     * 切换导航视图模式
     */
    fun switchNaviShowMode(isOverview: Boolean) {
        // Leaving overview sets mode 3 before mode 1, the same sequence used by startNavi and
        // applyNaviViewOptions.
        if (isOverview) {
            naviView.showMode = 2
        } else {
            naviView.showMode = 3
            naviView.showMode = 1
        }
    }

    fun showTrafficLine(isTrafficLine: Boolean) {
        val option = naviView.viewOptions
        option.isTrafficLine = isTrafficLine
        naviView.viewOptions = option
    }

    fun switchParallelRoad(parallelType: Int) {
        aMapNavi.switchParallelRoad(parallelType)
    }

    /**
     * The array must not be empty, because the single-point branch reads index 0. With two or more
     * points, the camera fits their bounds inside insets of 80 dp left and right, 320 dp top and
     * 240 dp bottom (32 + 64 + 144). A single point is only centred, keeping the current zoom.
     */
    fun moveToPoint(latLng: Array<LatLng>, isAnim: Boolean = true) {
        val cu = if (latLng.size > 1) {
            val builder = LatLngBounds.builder()
            latLng.forEach {
                builder.include(it)
            }
            CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(),
                mContext.dip(80),
                mContext.dip(80),
                mContext.dip(320),
                mContext.dip(32 + 64 + 144)
            )
        } else {
            CameraUpdateFactory.newLatLng(latLng[0])
        }
        if (isAnim) {
            map.animateCamera(cu)
        } else {
            map.moveCamera(cu)
        }
    }

    // naviView生命周期：onCreate()
    override fun onCreate(owner: LifecycleOwner) {
        naviView.onCreate(savedInstanceState)
    }

    // naviView生命周期：onPause()
    override fun onPause(owner: LifecycleOwner) {
        naviView.onPause()
    }

    // naviView生命周期：onResume()
    override fun onResume(owner: LifecycleOwner) {
        naviView.onResume()
    }

    // naviView生命周期：onDestroy()
    override fun onDestroy(owner: LifecycleOwner) {
        // Teardown order: overlay first, then every descriptor bitmap, then the listener
        // registration, the view, the engine and finally the SDK singleton itself.
        routeOverlay?.destroy() //不用的时候销毁。
        carDescriptor.recycle()
        startDescriptor.recycle()
        endDescriptor.recycle()
        textureTrans.recycle()
        textureGray.recycle()
        textureBlue.recycle()
        textureGreen.recycle()
        textureYellow.recycle()
        textureRed.recycle()
        textureCrimson.recycle()
        textureArrow.recycle()
        emptyDescriptor.recycle()

        aMapNavi.removeAMapNaviListener(this)
        naviView.onDestroy()
        aMapNavi.stopNavi()
        AMapNavi.destroy()
    }

    /**
     * 导航地图加载完成回调接口
     */
    override fun onNaviViewLoaded() {
        // Reads the stored "lastLocation" string, converts it with toLatLng, and jumps the camera
        // there without animation once the map is ready.
        val lastLocation = "lastLocation".mmkvDecodeString()
        val lng = lastLocation.toLatLng()
        naviView.map.moveCamera(CameraUpdateFactory.newLatLng(lng))
    }

    override fun onInitNaviFailure() {
    }

    override fun onInitNaviSuccess() {
    }

    override fun onStartNavi(naviType: Int) {
        onNaviStart.invoke(naviType)
    }

    /**
     * The overlay is updated before listeners are told, so they see the route line already
     * matching the new position.
     */
    override fun onLocationChange(naviLocation: AMapNaviLocation) {
        routeOverlay?.apply {
            updatePolyline(naviLocation)
        }
        onLocChanged.invoke(naviLocation)
    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo) {
        onNavInfoUpdate(naviInfo)
    }

    override fun onGetNavigationText(type: Int, text: String?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onGetNavigationText(text: String?) {
    }

    override fun onGpsOpenStatus(open: Boolean) {
        //导航过程中，GPS信号发生变化时的回调接口。
    }

    override fun onNaviCancel() {
        //用户手动退出导航回调此函数，开发者可以在此清理内存也可以在onDestroy()里清理。
    }

    override fun onNaviSetting() {

    }

    /**
     * Only a toast with the SDK's description is shown, and only when a description exists. No
     * registered lambda is told about the failure.
     */
    override fun onCalculateRouteFailure(calcRouteResult: AMapCalcRouteResult?) {
        calcRouteResult?.errorDescription?.let { errorDescription ->
            val toast = Toast.makeText(
                mContext,
                errorDescription,
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCalculateRouteFailure(code: Int) {
        // 计算失败的时候，请看AMapCalcRouteResult类的介绍
    }

    @Deprecated("Deprecated in Java")
    override fun notifyParallelRoad(status: Int) {
    }

    override fun onArrivedWayPoint(wayID: Int) {
        //到达任意途经点,因为没有途径点入口，所以回调不会到这个地方。
    }

    override fun onArriveDestination() {
        // Example: a route succeeds at t and arrival is reported at t + 300 ms. Then time is 300,
        // so the overlay update and the listener run after a further 700 ms. At 1000 ms or more
        // they run at once.
        val time = System.currentTimeMillis() - calculateRouteSuccessTime
        if (time < 1000) {
            // 规划成功后不足 1 秒就到达时，补足 1 秒再回调
            delay(1000 - time) {
                routeOverlay?.onArriveDestination()
                onArriveDestination.invoke()
            }
        } else {
            routeOverlay?.onArriveDestination()
            onArriveDestination.invoke()
        }
    }

    override fun onEndEmulatorNavi() {
        // The end of a simulated run is handled exactly like arriving, including the one-second
        // hold.
        onArriveDestination()
    }

    override fun onCalculateRouteSuccess(naviPaths: AMapCalcRouteResult) {
        calculateRouteSuccessTime = System.currentTimeMillis()
        // The path is read from aMapNavi rather than from the result argument, and is stored
        // before drawing.
        naviPath = aMapNavi.naviPath
        drawRouteOverlay(aMapNavi.naviPath)
        // Guidance starts automatically with type 1 only when calcRouteType is 0. For other
        // calculation types the route is just redrawn and the current guidance continues.
        if (naviPaths.calcRouteType == 0) {
            aMapNavi.startNavi(1)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCalculateRouteSuccess(routeIndex: IntArray?) {
    }

    /**
     * 画路线
     */
    private fun drawRouteOverlay(path: AMapNaviPath) {
        // The old polyline is removed before the new path is set, so only one route is on the map
        // after each success.
        routeOverlay?.removeFromMap()
        routeOverlay?.setAMapNaviPath(path)
        routeOverlay?.addToMap()
    }

    override fun onReCalculateRouteForYaw() {
        //偏航后重新计算路线回调
    }

    override fun onReCalculateRouteForTrafficJam() {
        //拥堵后重新计算路线回调
    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onNaviRouteNotify(notifyData: AMapNaviRouteNotifyData?) {
    }

    /**
     * Forwarded unchanged to the lambda set with setOnGpsSignalWeakListener.
     */
    override fun onGpsSignalWeak(isWeak: Boolean) {
        //GPS开启时，弱GPS的提示
        onGpsSignalWeak.invoke(isWeak)
    }

    override fun onScanViewButtonClick() {
        //底部探索按钮点击时回调
    }

    @Deprecated("Deprecated in Java")
    override fun onLockMap(isLock: Boolean) {
        //已过时。
    }

    /**
     * 导航视图显示模式变化回调，2 为全览模式
     * @param showMode 地图show模式
     */
    override fun onNaviViewShowMode(showMode: Int) {
        // Entering overview animates the camera over 800 ms to the whole current path, with the
        // same insets as moveToPoint. If there is no path, the camera is left as is. Every mode,
        // including 2, is then forwarded.
        if (showMode == 2) {
            val naviPath = aMapNavi.naviPath
            if (naviPath != null) {
                val boundsForPath = naviPath.boundsForPath
                val cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(
                    boundsForPath,
                    mContext.dip(80),
                    mContext.dip(80),
                    mContext.dip(320),
                    mContext.dip(32 + 64 + 144)
                )
                map.animateCamera(
                    cameraUpdate,
                    800,
                    null
                )
            }
        }
        onNaviViewShowMode.invoke(showMode)
    }

    @Deprecated("Deprecated in Java")
    override fun onNaviTurnClick() {
        //转弯view的点击回调
    }

    @Deprecated("Deprecated in Java")
    override fun onNextRoadClick() {
        //下一个道路View点击回调
    }

    override fun onNaviBackClick(): Boolean {
        return true
    }

    override fun onNaviMapMode(isCarMode: Int) {
    }

    override fun updateCameraInfo(cameraInfos: Array<out AMapNaviCameraInfo>?) {
    }

    override fun updateIntervalCameraInfo(
        startCameraInfo: AMapNaviCameraInfo?,
        endCameraInfo: AMapNaviCameraInfo?,
        status: Int
    ) {
    }

    override fun onServiceAreaUpdate(areaInfo: Array<out AMapServiceAreaInfo>?) {
    }

    @Deprecated("Deprecated in Java")
    override fun OnUpdateTrafficFacility(facilityInfo: AMapNaviTrafficFacilityInfo?) {
    }

    @Deprecated("Deprecated in Java")
    override fun OnUpdateTrafficFacility(facilityInfos: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    /**
     * The elevated-road flag and the parallel-road flag are mapped independently. One SDK call can
     * therefore invoke the listener twice: elevated status first, then parallel status. A flag
     * value other than 0, 1 or 2 produces no call for that flag.
     */
    override fun notifyParallelRoad(aMapNaviParallelRoadStatus: AMapNaviParallelRoadStatus) {
        when (aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag()) {
            0 -> {
                //主辅路都不会进行标示
                onNotifyParallelRoad.invoke(NaviParallelRoadStatus.NONE_ELEVATE)
            }
            1 -> {
                //将要走上高架主路
                onNotifyParallelRoad.invoke(NaviParallelRoadStatus.ON_MAIN_ELEVATE)
            }
            2 -> {
                //将要走上高架辅路
                onNotifyParallelRoad.invoke(NaviParallelRoadStatus.ON_SUB_ELEVATE)
            }
        }
        //平行路状态回调，同高架状态
        when (aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag()) {
            0 -> {
                //主辅路都不会进行标示
                onNotifyParallelRoad.invoke(NaviParallelRoadStatus.NONE_ROAD)
            }
            1 -> {
                //将要走上平行主路
                onNotifyParallelRoad.invoke(NaviParallelRoadStatus.ON_MAIN_ROAD)
            }
            2 -> {
                //将要走上平行辅路
                onNotifyParallelRoad.invoke(NaviParallelRoadStatus.ON_SUB_ROAD)
            }
        }
    }

    /**
     * All four cross callbacks share one listener. A bitmap means show it, and null means hide it.
     */
    override fun showCross(aMapNaviCross: AMapNaviCross) {
        onCrossIntersection.invoke(aMapNaviCross.bitmap)
    }

    override fun hideCross() {
        onCrossIntersection.invoke(null)
    }

    override fun showModeCross(aMapModelCross: AMapModelCross) {
        // A new overlay is created for each event, and its bitmap is built from picBuf1. Only a
        // result with errorCode 0 reaches the listener; failures are dropped.
        val overlay = AMapModeCrossOverlay(mContext, map)
        overlay.createModelCrossBitMap(
            aMapModelCross.picBuf1
        ) { bitmap, errorCode ->
            if (errorCode == 0) {
                onCrossIntersection.invoke(bitmap)
            }
        }
    }

    override fun hideModeCross() {
        onCrossIntersection.invoke(null)
    }

    @Deprecated("Deprecated in Java")
    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {
        //已过时。
    }

    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {
        //导航行进时，拐弯路口的车道信息回调
    }

    override fun hideLaneInfo() {
        //隐藏车道信息回调
    }

    override fun onPlayRing(id: Int) {
        //要求播放铃声
    }

    /**
     * Only index 6 is reported as true; every other index is reported as false.
     */
    override fun onMapTypeChanged(mapTypeIndex: Int) {
        //地图白天/黑夜模式切换时回调,true：夜晚模式 false：白天模式
        onDayNightChanged.invoke(mapTypeIndex == 6)
    }

    @Deprecated("Deprecated in Java")
    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {
        //已过时
    }

    @Deprecated("Deprecated in Java")
    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {

    }

    private fun createCarDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_car)

    private fun createStartDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_start)

    private fun createEndDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_end)

    // one transparent pixel: hides the route's own start and end points and the view's corner marks
    private fun createEmptyDescriptor(): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /**
     * Builds the same 1×1 bitmap as emptyDescriptor, but as a separate instance, so each is
     * recycled on its own in onDestroy.
     */
    private fun createTextureTrans(): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    private fun createTextureArrow(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_arrow)

    /**
     * Each callback slot defaults to a no-op, so events arriving before a setter is called are
     * silently dropped. Each slot holds one listener; calling a setter again replaces the previous
     * one.
     */
    private var onNavInfoUpdate: (NaviInfo) -> Unit = {}
    fun setOnNaviInfoUpdateListener(listener: (NaviInfo) -> Unit): Unit {
        onNavInfoUpdate = listener
    }

    /**
     * Invoked from onArriveDestination, possibly up to one second late, and also when a simulated
     * run ends.
     */
    private var onArriveDestination: () -> Unit = {}
    fun setOnArriveDestinationListener(listener: () -> Unit): Unit {
        onArriveDestination = listener
    }

    /**
     * Receives cross images from both showCross and showModeCross. A null value means the image
     * should be hidden.
     */
    private var onCrossIntersection: (Bitmap?) -> Unit = {}
    fun setOnCrossIntersectionListener(listener: (Bitmap?) -> Unit): Unit {
        onCrossIntersection = listener
    }

    /**
     * May be invoked twice for a single SDK parallel-road event.
     */
    private var onNotifyParallelRoad: (NaviParallelRoadStatus) -> Unit = {}
    fun setOnNotifyParallelRoadListener(listener: (NaviParallelRoadStatus) -> Unit): Unit {
        onNotifyParallelRoad = listener
    }

    private var onNaviViewShowMode: (Int) -> Unit = {}
    fun setOnNaviShowModeListener(listener: (Int) -> Unit): Unit {
        onNaviViewShowMode = listener
    }

    private var onGpsSignalWeak: (Boolean) -> Unit = {}
    fun setOnGpsSignalWeakListener(listener: (Boolean) -> Unit): Unit {
        onGpsSignalWeak = listener
    }

    private var onDayNightChanged: (Boolean) -> Unit = {}
    fun setOnDayNightChangedListener(listener: (Boolean) -> Unit): Unit {
        onDayNightChanged = listener
    }

    private var onLocChanged: (AMapNaviLocation) -> Unit = {}
    fun setOnLocationChangedListener(listener: (AMapNaviLocation) -> Unit): Unit {
        onLocChanged = listener
    }

    private var onNaviStart: (Int) -> Unit = {}
    fun setOnNaviStartListener(listener: (Int) -> Unit): Unit {
        onNaviStart = listener
    }
}
