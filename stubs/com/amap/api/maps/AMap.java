// Stand-in for AMap's com.amap.api.maps.AMap (the map SDK's engine is native and arm-only). It draws nothing: it
// keeps the markers, lines, areas and heat maps it is given and the camera, and reports them; it fires the loaded
// callback once its view is created, the camera callbacks on every camera change, and the touch and marker-click
// callbacks from touches on its view (a drag pans the camera); its own location comes from the Android location
// service through the location client.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.HeatMapLayer;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<HeatMapLayer> heatMapLayers = new ArrayList<>();
    private final List<OnMapLoadedListener> loadedListeners = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final List<OnMapTouchListener> touchListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMapTouchListener touchListener;
    private OnMyLocationChangeListener myLocationListener;
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10f, 0f, 0f);
    private Point pointToCenter;
    private CustomMapStyleOptions customMapStyle;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private boolean trafficEnabled;
    private boolean created;
    private int ids;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    AMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + ++ids, options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("Polyline" + ++ids, options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public HeatMapLayer addHeatMapLayer(HeatMapLayerOptions options) {
        HeatMapLayer layer = new HeatMapLayer(options);
        heatMapLayers.add(layer);
        return layer;
    }

    /** Removes every marker, line, area and heat map; the own position stays. */
    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        heatMapLayers.clear();
    }

    /**
     * Returns every marker added, unlike the AMap SDK, which returns only the markers inside the
     * visible map area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, centerX(), centerY());
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(this);
        for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) listener.onCameraChange(camera);
        for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) listener.onCameraChangeFinish(camera);
    }

    /** Nothing is drawn, so the camera goes straight to the end of the animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    /** The point of the view, in pixels, that shows the camera's target. */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return locationClient != null;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationClient == null) {
            locationClient = new AMapLocationClient(view.getContext());
            locationClient.setLocationOption(new AMapLocationClientOption());
            locationClient.setLocationListener(location -> {
                if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
            });
            locationClient.startLocation();
        } else if (!enabled && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.add(listener);
    }

    public void addOnMapTouchListener(OnMapTouchListener listener) {
        touchListeners.add(listener);
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    // the map view's lifecycle: loaded once it is created (after the caller's set-up in the same turn), stopped on destroy
    void onCreate() {
        if (created) return;
        created = true;
        handler.post(() -> {
            for (OnMapLoadedListener listener : new ArrayList<>(loadedListeners)) listener.onMapLoaded();
        });
    }

    void onDestroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }

    boolean onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
        for (OnMapTouchListener listener : new ArrayList<>(touchListeners)) listener.onTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) < slop) break;
                dragging = true;
                // the map follows the finger, so the target moves the other way
                Point target = new Point(centerX() + Math.round(lastX - event.getX()), centerY() + Math.round(lastY - event.getY()));
                camera = new CameraPosition(getProjection().fromScreenLocation(target), camera.zoom, camera.tilt, camera.bearing);
                lastX = event.getX();
                lastY = event.getY();
                for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) listener.onCameraChange(camera);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    for (OnCameraChangeListener listener : new ArrayList<>(cameraListeners)) listener.onCameraChangeFinish(camera);
                } else {
                    Marker marker = markerAt(event.getX(), event.getY());
                    if (marker != null) {
                        for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
                            if (listener.onMarkerClick(marker)) break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    // the topmost clickable marker whose icon covers the point
    private Marker markerAt(float x, float y) {
        Marker hit = null;
        Projection projection = getProjection();
        for (Marker marker : markers) {
            BitmapDescriptor icon = marker.getOptions().getIcon();
            if (!marker.isClickable() || icon == null || marker.getPosition() == null) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            float left = p.x - marker.getOptions().getAnchorU() * icon.getWidth();
            float top = p.y - marker.getOptions().getAnchorV() * icon.getHeight();
            if (x >= left && x < left + icon.getWidth() && y >= top && y < top + icon.getHeight()
                    && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        return hit;
    }

    // the view's size in pixels; before the first layout, the screen's
    int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    int centerX() {
        return pointToCenter != null ? pointToCenter.x : width() / 2;
    }

    int centerY() {
        return pointToCenter != null ? pointToCenter.y : height() / 2;
    }
}
