// Stand-in for AMap's com.amap.api.navi.view.RouteOverLay (the navigation engine is native and arm-only): draws a
// navigation route on the map as one line in the normal-route texture, with markers at its ends when start and
// end pictures are set.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private final AMap map;
    private final List<Marker> markers = new ArrayList<>();
    private AMapNaviPath path;
    private RouteOverlayOptions options = new RouteOverlayOptions();
    private Bitmap startBitmap;
    private Bitmap endBitmap;
    private Polyline polyline;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void setStartPointBitmap(Bitmap bitmap) {
        startBitmap = bitmap;
    }

    public void setEndPointBitmap(Bitmap bitmap) {
        endBitmap = bitmap;
    }

    /** The stand-in draws the whole route as one line, the part already driven included. */
    public void setPassRouteVisible(boolean visible) {
    }

    public void setRouteOverlayOptions(RouteOverlayOptions options) {
        this.options = options;
    }

    public void setAMapNaviPath(AMapNaviPath path) {
        this.path = path;
    }

    public void addToMap() {
        if (path == null || path.getCoordList() == null || path.getCoordList().isEmpty()) return;
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng coord : path.getCoordList()) points.add(new LatLng(coord.getLatitude(), coord.getLongitude()));
        PolylineOptions line = new PolylineOptions().addAll(points).width(options.getLineWidth());
        if (options.getNormalRoute() != null) line.setCustomTexture(BitmapDescriptorFactory.fromBitmap(options.getNormalRoute()));
        polyline = map.addPolyline(line);
        if (startBitmap != null) {
            markers.add(map.addMarker(new MarkerOptions().position(points.get(0)).icon(BitmapDescriptorFactory.fromBitmap(startBitmap))));
        }
        if (endBitmap != null) {
            markers.add(map.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).icon(BitmapDescriptorFactory.fromBitmap(endBitmap))));
        }
    }

    public void removeFromMap() {
        if (polyline != null) polyline.remove();
        polyline = null;
        for (Marker marker : markers) marker.remove();
        markers.clear();
    }

    /** Nothing to grey out: the line has no driven part (see setPassRouteVisible). */
    public void updatePolyline(AMapNaviLocation location) {
    }

    /** The route stays drawn until it is removed. */
    public void onArriveDestination() {
    }

    public void destroy() {
        removeFromMap();
        path = null;
    }
}
