// Stand-in for AMap's com.amap.api.maps.CameraUpdateFactory (the map SDK is native and arm-only): camera moves to a
// point, to a point and zoom, and to fit a box inside the view's padding.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    /** A null point leaves the camera where it is. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng == null ? now.target : latLng, now.zoom, now.tilt, now.bearing);
        });
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng == null ? now.target : latLng, clamp(zoom), now.tilt, now.bearing);
        });
    }

    /** The largest zoom at which the box fits the view less the padding, the box centred in what is left. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            double width = Math.max(1, map.width() - left - right);
            double height = Math.max(1, map.height() - top - bottom);
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;
            double spanX = Projection.worldX(ne.longitude, 0) - Projection.worldX(sw.longitude, 0);
            double spanY = Projection.worldY(sw.latitude, 0) - Projection.worldY(ne.latitude, 0);
            double zoom = clamp((float) Math.min(log2(width / spanX), log2(height / spanY)));
            double x = (Projection.worldX(sw.longitude, zoom) + Projection.worldX(ne.longitude, zoom)) / 2
                    + map.centerX() - (left + width / 2);
            double y = (Projection.worldY(sw.latitude, zoom) + Projection.worldY(ne.latitude, zoom)) / 2
                    + map.centerY() - (top + height / 2);
            LatLng target = new LatLng(Projection.latitude(y, zoom), Projection.longitude(x, zoom));
            return new CameraPosition(target, (float) zoom, now.tilt, now.bearing);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
