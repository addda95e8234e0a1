// Stand-in for AMap's com.amap.api.maps.Projection (the map SDK is native and arm-only): converts between map
// positions and points on the map view, in Web Mercator with 256-pixel tiles.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int centerX;
    private final int centerY;

    Projection(CameraPosition camera, int centerX, int centerY) {
        this.camera = camera;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /**
     * Ignores the camera's tilt and bearing, which AMap's projection takes into account.
     */
    public Point toScreenLocation(LatLng position) {
        double zoom = camera.zoom;
        return new Point(
                (int) Math.round(centerX + worldX(position.longitude, zoom) - worldX(camera.target.longitude, zoom)),
                (int) Math.round(centerY + worldY(position.latitude, zoom) - worldY(camera.target.latitude, zoom)));
    }

    public LatLng fromScreenLocation(Point point) {
        double zoom = camera.zoom;
        return new LatLng(latitude(worldY(camera.target.latitude, zoom) + point.y - centerY, zoom),
                longitude(worldX(camera.target.longitude, zoom) + point.x - centerX, zoom));
    }

    static double worldSize(double zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double longitude, double zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static double longitude(double worldX, double zoom) {
        return worldX / worldSize(zoom) * 360 - 180;
    }

    static double latitude(double worldY, double zoom) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / worldSize(zoom)))));
    }
}
