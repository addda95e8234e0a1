// Stand-in for AMap's com.amap.api.navi.model.RouteOverlayOptions (the navigation engine is native and arm-only):
// the textures of a navigation route by traffic state, and its width.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

public class RouteOverlayOptions {
    /**
     * Only the normal-route texture and the line width have getters; the traffic textures are
     * stored but never read.
     */
    private Bitmap unknownTraffic;
    private Bitmap normalRoute;
    private Bitmap smoothTraffic;
    private Bitmap slowTraffic;
    private Bitmap jamTraffic;
    private Bitmap veryJamTraffic;
    private int lineWidth;

    public void setUnknownTraffic(Bitmap bitmap) {
        unknownTraffic = bitmap;
    }

    public void setNormalRoute(Bitmap bitmap) {
        normalRoute = bitmap;
    }

    public Bitmap getNormalRoute() {
        return normalRoute;
    }

    public void setSmoothTraffic(Bitmap bitmap) {
        smoothTraffic = bitmap;
    }

    public void setSlowTraffic(Bitmap bitmap) {
        slowTraffic = bitmap;
    }

    public void setJamTraffic(Bitmap bitmap) {
        jamTraffic = bitmap;
    }

    public void setVeryJamTraffic(Bitmap bitmap) {
        veryJamTraffic = bitmap;
    }

    /** In pixels. */
    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }
}
