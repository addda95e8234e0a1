// Stand-in for AMap's com.amap.api.maps.model.HeatMapLayerOptions (the map SDK is native and arm-only): the points
// and look of a heat-map layer.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HeatMapLayerOptions {
    private final List<WeightedLatLng> data = new ArrayList<>();
    private Gradient gradient;
    private float size;
    private float gap;
    private float opacity = 1f;
    private int type;

    public HeatMapLayerOptions weightedData(Collection<WeightedLatLng> data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        return this;
    }

    public HeatMapLayerOptions gradient(Gradient gradient) {
        this.gradient = gradient;
        return this;
    }

    public HeatMapLayerOptions size(float size) {
        this.size = size;
        return this;
    }

    public HeatMapLayerOptions gap(float gap) {
        this.gap = gap;
        return this;
    }

    public HeatMapLayerOptions opacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public HeatMapLayerOptions type(int type) {
        this.type = type;
        return this;
    }
}
