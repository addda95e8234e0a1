// Stand-in for AMap's com.amap.api.navi.AMapNaviViewOptions (the navigation engine is native and arm-only): the
// settings of the navigation view, kept as given.
package com.amap.api.navi;

import android.graphics.Bitmap;

import com.amap.api.navi.enums.MapStyle;

public class AMapNaviViewOptions {
    private boolean layoutVisible = true;
    private int tilt = 35;
    private boolean autoChangeZoom = true;
    private boolean autoDrawRoute = true;
    private boolean autoDisplayOverview;
    private boolean trafficLine = true;
    private boolean afterRouteAutoGray;
    private boolean modeCrossDisplayShow = true;
    private boolean realCrossDisplayShow = true;
    private boolean autoLockCar = true;
    private boolean laneInfoShow = true;
    private double pointToCenterX = 0.5;
    private double pointToCenterY = 0.5;
    private Bitmap carBitmap;
    private Bitmap fourCornersBitmap;
    private MapStyle mapStyle = MapStyle.DAY;

    public boolean isLayoutVisible() {
        return layoutVisible;
    }

    public void setLayoutVisible(boolean visible) {
        layoutVisible = visible;
    }

    public int getTilt() {
        return tilt;
    }

    public void setTilt(int tilt) {
        this.tilt = tilt;
    }

    public boolean isAutoChangeZoom() {
        return autoChangeZoom;
    }

    public void setAutoChangeZoom(boolean enabled) {
        autoChangeZoom = enabled;
    }

    public boolean isAutoDrawRoute() {
        return autoDrawRoute;
    }

    public void setAutoDrawRoute(boolean enabled) {
        autoDrawRoute = enabled;
    }

    public boolean isAutoDisplayOverview() {
        return autoDisplayOverview;
    }

    public void setAutoDisplayOverview(boolean enabled) {
        autoDisplayOverview = enabled;
    }

    public boolean isTrafficLine() {
        return trafficLine;
    }

    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    public boolean isAfterRouteAutoGray() {
        return afterRouteAutoGray;
    }

    public void setAfterRouteAutoGray(boolean enabled) {
        afterRouteAutoGray = enabled;
    }

    public void setModeCrossDisplayShow(boolean show) {
        modeCrossDisplayShow = show;
    }

    public boolean isRealCrossDisplayShow() {
        return realCrossDisplayShow;
    }

    public void setRealCrossDisplayShow(boolean show) {
        realCrossDisplayShow = show;
    }

    public boolean isAutoLockCar() {
        return autoLockCar;
    }

    public void setAutoLockCar(boolean enabled) {
        autoLockCar = enabled;
    }

    public void setLaneInfoShow(boolean show) {
        laneInfoShow = show;
    }

    /** Where the car sits, as shares of the view's width and height. */
    public void setPointToCenter(double x, double y) {
        pointToCenterX = x;
        pointToCenterY = y;
    }

    public Bitmap getCarBitmap() {
        return carBitmap;
    }

    public void setCarBitmap(Bitmap bitmap) {
        carBitmap = bitmap;
    }

    public void setFourCornersBitmap(Bitmap bitmap) {
        fourCornersBitmap = bitmap;
    }

    /** The custom style path is taken but not used: the stand-in draws no map. */
    public void setMapStyle(MapStyle style, String customStylePath) {
        mapStyle = style;
    }
}
