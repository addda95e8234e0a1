// Stand-in for AMap's com.amap.api.maps.model.Polygon (the map SDK is native and arm-only): an area the map keeps
// until it is cleared.
package com.amap.api.maps.model;

public final class Polygon {
    private final PolygonOptions options;

    /** Made by the map. */
    public Polygon(PolygonOptions options) {
        this.options = options;
    }
}
