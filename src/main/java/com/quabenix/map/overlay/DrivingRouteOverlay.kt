/*
 * Draws one AMap DrivePath as a polyline with start, end and optional step markers, keeping
 * handles so removeFromMap can take everything off again. The two setters are read only in
 * addToMap, so call them first. routePoints builds the point list used both for drawing and by
 * zoomToSpan, so the camera frames the drawn line plus any through points.
 */
package com.quabenix.map.overlay

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.quabenix.map.R
import com.quabenix.map.toLatLng

/**
 * 驾车路线图层：一条路线和起点、终点标记，可加到地图、从地图移除，并缩放地图显示整条路线
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val map: AMap,
    private val path: DrivePath,
    private val start: LatLonPoint,
    private val end: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?
) {
    /**
     * Null until addToMap runs, and null again after removeFromMap.
     */
    var polyline: Polyline? = null
        private set
    /**
     * Every marker added, in the order start, end, then step nodes, so removeFromMap can remove
     * them all.
     */
    private val markers = mutableListOf<Marker>()
    private var nodeIconVisible = true
    private var isColorfulLine = true

    /**
     * 是否在每段路的起点显示节点标记
     */
    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    /**
     * 是否用路况纹理画路线；路线结果不带路况，所以用无路况纹理，否则用单色
     */
    fun setIsColorfulLine(colorful: Boolean) {
        isColorfulLine = colorful
    }

    fun addToMap() {
        // The width is dp scaled by density: 8dp at density 3 is 24 px.
        val options = PolylineOptions().addAll(routePoints()).width(LINE_WIDTH_DP * context.resources.displayMetrics.density)
        if (isColorfulLine) {
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.sctx_custtexture_no))
        } else {
            options.color(ROUTE_COLOR)
        }
        polyline = map.addPolyline(options)
        markers += map.addMarker(MarkerOptions().position(start.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start)))
        markers += map.addMarker(MarkerOptions().position(end.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end)))
        if (nodeIconVisible) {
            // The first step begins at the route start, which already has a marker, so it is
            // dropped; a step with an empty polyline adds no marker.
            path.steps.drop(1).mapNotNull { it.polyline.firstOrNull() }.forEach {
                markers += map.addMarker(
                    MarkerOptions().position(it.toLatLng()).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_dot))
                )
            }
        }
    }

    fun removeFromMap() {
        polyline?.remove()
        polyline = null
        markers.forEach { it.remove() }
        markers.clear()
    }

    fun zoomToSpan() {
        val padding = (SPAN_PADDING_DP * context.resources.displayMetrics.density).toInt()
        // The same 50dp margin on every side, converted to px.
        zoomToSpan(padding, padding, padding, padding)
    }

    /**
     * 缩放地图使起点、终点、途经点和整条路线都在四边留白以内，留白以像素计
     */
    fun zoomToSpan(left: Int, right: Int, top: Int, bottom: Int) {
        val bounds = LatLngBounds.builder()
        routePoints().forEach { bounds.include(it) }
        // Through points widen the bounds, but this overlay does not draw them.
        throughPoints?.forEach { bounds.include(it.toLatLng()) }
        map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds.build(), left, right, top, bottom))
    }

    // the start, every step's points and the end, without repeating a point
    private fun routePoints(): List<LatLng> {
        // Only consecutive duplicates are dropped, so a point shared where one step ends and the
        // next begins is kept once. Points that repeat further apart stay.
        val points = mutableListOf(start.toLatLng())
        path.steps.forEach { step ->
            step.polyline.forEach { if (points.last() != it.toLatLng()) points += it.toLatLng() }
        }
        // The end is appended only if the last step did not already finish on it.
        if (points.last() != end.toLatLng()) points += end.toLatLng()
        return points
    }

    private companion object {
        const val LINE_WIDTH_DP = 8
        const val SPAN_PADDING_DP = 50
        val ROUTE_COLOR = Color.parseColor("#2F54EB")
    }
}
