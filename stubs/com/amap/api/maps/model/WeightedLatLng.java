// Stand-in for AMap's com.amap.api.maps.model.WeightedLatLng (the map SDK is native and arm-only): a heat-map point.
package com.amap.api.maps.model;

public final class WeightedLatLng {
    public final LatLng latLng;

    public WeightedLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
