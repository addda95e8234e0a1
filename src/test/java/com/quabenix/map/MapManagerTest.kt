/*
 * Runs MapManager on a TextureMapView inside a Robolectric ComponentActivity. setUp stores a
 * lastLocation in MMKV before the manager is built. Each test configures the shared Options, calls
 * initMap and idles the main looper so that work posted to the main thread runs. Only then does it
 * inspect the map's camera, lines and markers.
 */
package com.quabenix.map

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.quabenix.map.manager.MapManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapManagerTest {
    private lateinit var activity: ComponentActivity
    private lateinit var mapManager: MapManager
    private val options = MapManager.Options()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        MMKV.initialize(activity.filesDir.path)
        // Stored in latitude,longitude order; the first test expects the camera at LatLng(30.2741,
        // 120.1551) built from exactly these two numbers.
        MMKV.defaultMMKV().encode("lastLocation", "30.2741,120.1551")
        val mapView = TextureMapView(activity)
        activity.setContentView(mapView)
        mapManager = MapManager(mapView, null, activity.lifecycle)
    }

    @Test
    fun mapOpensAtTheDriversStoredPosition() {
        mapManager.initMap(options)
        shadowOf(Looper.getMainLooper()).idle()

        val camera = mapManager.map.cameraPosition
        assertEquals(LatLng(30.2741, 120.1551), camera.target)
        assertEquals(MapManager.ZOOM_LEVEL, camera.zoom)
    }

    @Test
    fun routeAnswerIsDrawnBetweenTheTwoPointsAndZoomedToSpan() {
        val start = LatLonPoint(30.290851, 120.212636)
        val end = LatLonPoint(30.243644, 120.182585)
        options.onDrivingRoute { route ->
            mapManager.drivingRouteOverlay(activity, route, route.paths[0]).zoomToSpan()
        }
        mapManager.initMap(options)
        mapManager.drivingRoute(activity, start, end)
        shadowOf(Looper.getMainLooper()).idle()

        val map = mapManager.map
        // Exactly one polyline is expected, with only the two endpoints as its points. The markers
        // must be the start and end, in that order, so any extra marker fails the test.
        assertEquals(listOf(start.toLatLng(), end.toLatLng()), map.polylines.single().points)
        assertEquals(listOf(start.toLatLng(), end.toLatLng()), map.mapScreenMarkers.map { it.position })
        val view = activity.window.decorView
        for (point in listOf(start, end)) {
            val onScreen = map.projection.toScreenLocation(point.toLatLng())
            assertTrue("$point is off screen at $onScreen", onScreen.x in 0..view.width && onScreen.y in 0..view.height)
        }
        // The endpoints are about 0.047° of latitude (roughly 5 km) apart, so fitting both on
        // screen must leave the camera zoomed out below ZOOM_LEVEL.
        assertTrue(map.cameraPosition.zoom < MapManager.ZOOM_LEVEL)
    }
}
