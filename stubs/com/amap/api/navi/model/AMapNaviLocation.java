// Stand-in for AMap's com.amap.api.navi.model.AMapNaviLocation (the navigation engine is native and arm-only): the
// car's position on the route.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    /**
     * No getter reads this here; AMap's has getCoord.
     */
    private final NaviLatLng coord;
    private final float speed;

    public AMapNaviLocation(NaviLatLng coord, float speed) {
        this.coord = coord;
        this.speed = speed;
    }

    /** In km/h. */
    public float getSpeed() {
        return speed;
    }
}
