// Stand-in for AMap's com.amap.api.navi.model.AMapNaviPath (the navigation engine is native and arm-only): a
// planned route; the stand-in's AMapNavi plans none.
package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final LatLngBounds boundsForPath;

    public AMapNaviPath(List<NaviLatLng> coordList, LatLngBounds boundsForPath) {
        this.coordList = coordList;
        this.boundsForPath = boundsForPath;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public LatLngBounds getBoundsForPath() {
        return boundsForPath;
    }
}
