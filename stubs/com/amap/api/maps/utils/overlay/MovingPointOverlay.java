// Stand-in for AMap's com.amap.api.maps.utils.overlay.MovingPointOverlay (the map SDK is native and arm-only):
// moves a marker along its points at an even speed over the duration.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private static final long FRAME = 16;

    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    /** In milliseconds. */
    private long duration = 10000;
    private long start;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        if (!points.isEmpty()) marker.setPosition(points.get(0));
    }

    public void startSmoothMove() {
        handler.removeCallbacksAndMessages(null);
        if (points.size() < 2) return;
        start = SystemClock.uptimeMillis();
        handler.post(this::step);
    }

    private void step() {
        float fraction = duration <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) duration);
        marker.setPosition(along(fraction));
        if (fraction < 1f) handler.postDelayed(this::step, FRAME);
    }

    // the point at the given share of the whole way
    private LatLng along(float fraction) {
        float total = 0;
        for (int i = 1; i < points.size(); i++) total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        float left = total * fraction;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            float leg = AMapUtils.calculateLineDistance(a, b);
            if (left <= leg && leg > 0) {
                double t = left / leg;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
            }
            left -= leg;
        }
        return points.get(points.size() - 1);
    }
}
