/*
 * Wraps an AMap TextureMapView so a screen can drive the map through one object. initMap registers
 * it as a lifecycle observer, applies the custom style and UI settings, and wires the callbacks
 * held in Options. The last known location is persisted in MMKV, so the camera can jump back to it
 * when the map loads. Marker positions are collected in lists so the overview methods can fit the
 * camera around them. Driving-route results come back through the shared route listener and go to
 * Options.onDrivingRoute.
 */
package com.quabenix.map.manager

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.animation.LinearInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.quabenix.map.R
import com.quabenix.map.aMapErrorCode
import com.quabenix.map.copyToSDCard
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toLatLng
import com.tencent.mmkv.MMKV

import java.io.File

import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.toast

class MapManager(val mapView: TextureMapView, val savedInstanceState: Bundle?, var mapLifecycle: Lifecycle) : LifecycleObserver {

  companion object {
    /**
     * Default zoom for moveToPoint and for restoring the last point. It lives in the companion and
     * is mutable, so changing it affects every instance.
     */
    var ZOOM_LEVEL = 17.5f
  }

  private var mContext: Context? = null
  private var mOptions: Options? = null
  var smoothMarkers: MovingPointOverlay? = null

  /**
   * Only the positions passed to addMarker are kept, and overviewMarker uses them to build its
   * bounds. The Marker objects themselves are not stored.
   */
  private val mapMarkers = mutableListOf<LatLng?>()
  /**
   * Filled only by addMarkerView and read by overviewMarkerView.
   */
  val mapMarkerViews = mutableListOf<Marker>()

  private val myPointDescriptor by lazy { myPointDescriptorFactory() }
  val mStartDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_start) }
  val mEndDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_end) }
  val mCarDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_car) }

  val mRouteGreenDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_green) }
  val mRouteGrayDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_grey) }

  val mEndDotDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_end_dot) }
  val mStartDotDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_start_dot) }

  val mNewStartDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_new_start) }
  val mNewEndDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_new_end) }

  val map: AMap
    get() = mapView.map

  /**
   * One listener instance is attached to every RouteSearch that drivingRoute creates. Only driving
   * results are acted on.
   */
  private val onRouteSearchListener: RouteSearch.OnRouteSearchListener = object : RouteSearch.OnRouteSearchListener {
    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
    }

    override fun onDriveRouteSearched(route: DriveRouteResult?, errorCode: Int) {
      // Any code other than success is shown as a toast and the result is dropped.
      if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
        mContext?.toast(errorCode.aMapErrorCode())
        return
      }
      // Results with no paths are dropped silently. The callback also does nothing if initMap
      // received no options or onDrivingRoute was never set.
      if (route != null && route.paths.size > 0) {
        Log.e("TAG", "onDrivingRoute: $")
        mOptions?.onDrivingRoute?.invoke(route)
      }
    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
    }

  }

  /**
   * Adding the observer first lets the lifecycle forward its events to mapView. mContext is needed
   * for the route-error toast, and until this runs that toast is skipped.
   */
  fun initMap(options: Options? = null) {
    mapLifecycle.addObserver(this)
    setMapStyle(mapView.context)
    mContext = mapView.context
    options?.apply {
      applyOptions(this)
    }
  }

  private fun applyOptions(options: Options) {
    this.mOptions = options
    // The load listener is registered only if the flag is true now. The flag is checked again at
    // load time, so clearing it before the map loads cancels the jump.
    if (options.isMoveToLastPoint) {
      map.addOnMapLoadedListener {
        if (options.isMoveToLastPoint) {
          // Reads the "lat,lng" string that enableMyLocation stores on each fix. If the key is
          // missing or cannot be parsed, the camera stays put.
          val lastPointStr = MMKV.defaultMMKV().decodeString("lastLocation")
          val lastPoint = lastPointStr?.toLatLng()
          lastPoint?.run {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(lastPoint, ZOOM_LEVEL))
          }
        }
      }
    }
    // Location tracking is turned on only when a location callback was supplied.
    options.onMyLocationChange?.let { enableMyLocation(it) }
    if (options.onMarkerClick != null) {
      map.addOnMarkerClickListener {
        // Returning false when no callback applies leaves the map's default click handling in
        // place.
        options.onMarkerClick?.invoke(it) ?: false
      }
    }

    // Any touch marks the next camera change as user-driven. onCameraChangeFinish resets the flag,
    // so a later moveToPoint reports false. For example, a drag reports (pos, true) to both
    // callbacks, and a following animateCamera reports (pos, false).
    map.addOnMapTouchListener {
      options.isFromUser = true
    }

    map.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
      override fun onCameraChange(position: CameraPosition?) {
        position?.let { options.onCameraChangeStart?.invoke(it, options.isFromUser) }
      }

      override fun onCameraChangeFinish(position: CameraPosition?) {
        position?.let { options.onCameraChangeFinish?.invoke(it, options.isFromUser) }
        options.isFromUser = false
      }
    })
  }

  private fun setMapStyle(context: Context) {
    val directory = File(context.filesDir, "map")
    val styleName = "style.data"
    val styleExtraName = "style_extra.data"
    val stylePath = directory.path + File.separator + styleName
    val styleExtraPath = directory.path + File.separator + styleExtraName

    // copy the style files from assets once, then apply them on the map
    doAsync {
      // Both files are copied again if either one is missing.
      if (!File(stylePath).exists() || !File(styleExtraPath).exists()) {
        context.assets.copyToSDCard(styleName, directory)
        context.assets.copyToSDCard(styleExtraName, directory)
      }
      // Anko runs onComplete on the main thread after the background copy. The style is therefore
      // applied after the uiSettings below, which take effect immediately.
      onComplete {
        map.setCustomMapStyle(
          CustomMapStyleOptions()
            .setEnable(true)
            .setStyleDataPath(stylePath)
            .setStyleExtraPath(styleExtraPath)
        )
      }

    }
    map.uiSettings?.apply {
      isZoomControlsEnabled = false
      isScaleControlsEnabled = false
      isRotateGesturesEnabled = false
      isTiltGesturesEnabled = false
      logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
    }
  }

  /**
   * 开启定位
   */
  private fun enableMyLocation(onMyLocationChange: (Location) -> Unit = {}) {
    // The icon rotates with the heading, the camera does not follow the fix, and the accuracy
    // circle is drawn transparent and without an outline.
    val myLocationStyle = MyLocationStyle()
      .myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
      .myLocationIcon(myPointDescriptor)
      .anchor(0.5f, 0.5f)
      .strokeWidth(0f)
      .radiusFillColor(Color.TRANSPARENT)
      .showMyLocation(true)
    map.myLocationStyle = myLocationStyle
    map.isMyLocationEnabled = true
    map.setOnMyLocationChangeListener {
      if (it != null) {
        // Every non-null fix is saved, including ones with a zero coordinate. The callback,
        // however, skips any fix whose latitude or longitude is exactly 0.0. A fix of (0.0, 116.4)
        // is therefore stored but not delivered.
        MMKV.defaultMMKV().encode("lastLocation", "${it.latitude},${it.longitude}")
      }
      if (it != null && it.latitude != 0.0 && it.longitude != 0.0) {
        onMyLocationChange.invoke(it)
      }
    }
  }

  /**
   * Adds a second, independent camera listener that receives no isFromUser flag. It runs alongside
   * any listener set up by applyOptions.
   */
  fun enableCameraChange(onCameraChangeStart: ((CameraPosition) -> Unit)?, onCameraChangeFinish: ((CameraPosition) -> Unit)?) {
    map.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
      override fun onCameraChange(position: CameraPosition?) {
        position?.let { onCameraChangeStart?.invoke(it) }
      }

      override fun onCameraChangeFinish(position: CameraPosition?) {
        position?.let { onCameraChangeFinish?.invoke(it) }
      }
    })
  }

  /**
   * When isZoom is false, zoom is ignored and only the centre changes. isAnim chooses between an
   * animated and an instant move.
   */
  fun moveToPoint(latLng: LatLng?, isZoom: Boolean = true, zoom: Float = ZOOM_LEVEL, isAnim: Boolean = true) {
    val update = if (isZoom) {
      CameraUpdateFactory.newLatLngZoom(latLng, zoom)
    } else {
      CameraUpdateFactory.newLatLng(latLng)
    }
    if (isAnim) {
      map.animateCamera(update)
    } else {
      map.moveCamera(update)
    }
  }

  /**
   * The default anchor of 0.5, 0.5 centres the icon on the point. A null position is still
   * recorded in mapMarkers.
   */
  fun addMarker(start: LatLng?, bitmapDescriptor: BitmapDescriptor, x: Float = 0.5f, y: Float = 0.5f) {
    mapMarkers.add(start)
    map.addMarker(MarkerOptions().position(start).anchor(x, y).icon(bitmapDescriptor))
  }

  fun addMarkerView(marker: Marker) {
    mapMarkerViews.add(marker)
  }

  /**
   * The car marker fades in from transparent to opaque over 1200 ms. It is then wrapped in a
   * MovingPointOverlay, which becomes the overlay that moveSmoothMarker drives.
   */
  fun addSmoothMarker(position: LatLng, angle: Float = 0f): MovingPointOverlay? {
    smoothMarkers = map.addMarker(MarkerOptions().icon(mCarDescriptor).anchor(0.5f, 0.5f).position(position).rotateAngle(angle).infoWindowEnable(false)).apply {
      isClickable = false
      val alphaAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 1200
        interpolator = LinearInterpolator()
      }
      setAnimation(alphaAnimation)
      startAnimation()
    }.let {
      MovingPointOverlay(map, it)
    }
    return smoothMarkers
  }

  /**
   * Does nothing until addSmoothMarker has run. The path always has exactly two points. The
   * duration must be written before startSmoothMove so that this move uses it.
   */
  fun moveSmoothMarker(from: LatLng, to: LatLng, duration: Long) {
    smoothMarkers?.let {
      val subList = mutableListOf<LatLng>()
      subList.add(from)
      subList.add(to)
      it.setPoints(subList)
      // the move duration is written straight into the overlay's private field
      val m = MovingPointOverlay::class.java.getDeclaredField("duration")
      m.isAccessible = true
      m.set(it, duration)
      it.startSmoothMove()
    }
  }

  /**
   * newLatLngBoundsRect takes left, right, top and bottom padding in that order. That gives 50 dp
   * on each side, 180 dp at the top and 330 dp at the bottom.
   */
  fun overviewMarker() {
    if (mapMarkers.isEmpty()) {
      return
    }

    val builder = LatLngBounds.builder()
    mapMarkers.forEach {
      builder.include(it)
    }

    val latLngBounds = builder.build()
    map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, mapView.context.dip(50), mapView.context.dip(50), mapView.context.dip(180), mapView.context.dip(330)))
  }

  fun overviewMarkerView() {
    if (mapMarkerViews.isEmpty()) {
      return
    }

    // A single marker gives zero-size bounds, so the camera instead centres on it at zoom 12.
    if (mapMarkerViews.size == 1) {
      map.animateCamera(CameraUpdateFactory.newLatLngZoom(mapMarkerViews[0]?.position, 12f))
      return
    }

    val builder = LatLngBounds.builder()
    mapMarkerViews.forEach {
      builder.include(it?.position)
    }

    val latLngBounds = builder.build()
    map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, mapView.context.dip(80), mapView.context.dip(80), mapView.context.dip(180), mapView.context.dip(330)))
  }

  /**
   * Each call creates a fresh RouteSearch. passedByPoints are passed as waypoints, and the result
   * arrives asynchronously in onRouteSearchListener.
   */
  fun drivingRoute(context: Context, start: LatLonPoint?, end: LatLonPoint?, passedByPoints: MutableList<LatLonPoint>? = null) {
    Log.e("TAG", "drivingRoute: $")
    val routeSearch = RouteSearch(context)
    routeSearch.setRouteSearchListener(onRouteSearchListener)

    val query = RouteSearch.DriveRouteQuery(RouteSearch.FromAndTo(start, end), 2, passedByPoints, null, "")

    // 异步路径规划驾车模式查询
    routeSearch.calculateDriveRouteAsyn(query)
  }

  /**
   * The start and end points come from the result rather than from drivePath. Node markers are
   * hidden and the line is coloured by traffic. The returned overlay is the caller's to remove
   * later.
   */
  fun drivingRouteOverlay(context: Context, route: DriveRouteResult, drivePath: DrivePath): DrivingRouteOverlay {
    val drivingRouteOverlay = DrivingRouteOverlay(context, map, drivePath, route.startPos, route.targetPos, null)
    drivingRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
    drivingRouteOverlay.setIsColorfulLine(true) //是否用颜色展示交通拥堵情况
    drivingRouteOverlay.removeFromMap()
    drivingRouteOverlay.addToMap()
    return drivingRouteOverlay
  }

  /**
   * 我的位置图标
   */
  private fun myPointDescriptorFactory(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location)

  /**
   * These fire only once initMap has added the observer. An observer added later still receives
   * the events up to the lifecycle's current state, so mapView.onCreate still runs.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onMapCreate() {
    mapView.onCreate(savedInstanceState)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onMapPause() {
    mapView.onPause()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onMapResume() {
    mapView.onResume()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onMapDestroy() {
    mapView.onDestroy()
    myPointDescriptor.clone()
    mStartDescriptor.clone()
    mEndDescriptor.clone()
    mCarDescriptor.clone()
  }

  /**
   * Callbacks are set through the builder-style functions because their setters are private.
   * isFromUser stays public because the manager writes it from its touch and camera listeners.
   */
  class Options {
    var isMoveToLastPoint: Boolean = true
    var onMyLocationChange: ((Location) -> Unit)? = null
      private set
    var onMarkerClick: ((Marker) -> Boolean)? = null
      private set
    var onCameraChangeStart: ((CameraPosition, Boolean) -> Unit)? = null
      private set
    var onCameraChangeFinish: ((CameraPosition, Boolean) -> Unit)? = null
      private set
    var isFromUser = false
    var onDrivingRoute: ((DriveRouteResult) -> Unit)? = null
      private set

    fun onMyLocationChange(block: ((Location) -> Unit)?) {
      onMyLocationChange = block
    }

    fun onMarkerClick(block: (Marker) -> Boolean) {
      onMarkerClick = block
    }

    fun onCameraChangeStart(block: ((CameraPosition, Boolean) -> Unit)?) {
      onCameraChangeStart = block
    }

    fun onCameraChangeFinish(block: ((CameraPosition, Boolean) -> Unit)?) {
      onCameraChangeFinish = block
    }

    fun onDrivingRoute(block: (DriveRouteResult) -> Unit) {
      onDrivingRoute = block
    }
  }
}
