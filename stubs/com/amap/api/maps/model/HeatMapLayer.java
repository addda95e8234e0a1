// Stand-in for AMap's com.amap.api.maps.model.HeatMapLayer (the map SDK is native and arm-only): a heat-map layer
// the map keeps until it is cleared.
package com.amap.api.maps.model;

public final class HeatMapLayer {
    private final HeatMapLayerOptions options;

    /** Made by the map. */
    public HeatMapLayer(HeatMapLayerOptions options) {
        this.options = options;
    }
}
