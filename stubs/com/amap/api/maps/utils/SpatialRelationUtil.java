// Stand-in for AMap's com.amap.api.maps.utils.SpatialRelationUtil (the map SDK is native and arm-only): the point
// of a line nearest to a given point.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /**
     * The index of the line's point where its nearest segment starts, and the nearest point on that segment; when the
     * nearest point is a corner, the segment that starts there. Both null for an empty line.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) return new Pair<>(null, null);
        if (points.size() == 1) return new Pair<>(0, points.get(0));
        // a flat plane around the point: x east and y north, both in degrees of latitude
        double cos = Math.cos(Math.toRadians(point.latitude));
        Integer nearest = null;
        LatLng nearestPoint = null;
        double nearestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = (a.longitude - point.longitude) * cos;
            double ay = a.latitude - point.latitude;
            double dx = (b.longitude - point.longitude) * cos - ax;
            double dy = b.latitude - point.latitude - ay;
            double length = dx * dx + dy * dy;
            double t = length == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / length));
            double x = ax + t * dx;
            double y = ay + t * dy;
            double distance = x * x + y * y;
            if (distance <= nearestDistance) {
                nearestDistance = distance;
                nearest = i;
                nearestPoint = new LatLng(point.latitude + y, point.longitude + x / cos);
            }
        }
        return new Pair<>(nearest, nearestPoint);
    }
}
