// Stand-in for AMap's com.amap.api.maps.model.Gradient (the map SDK is native and arm-only): the colours of a heat
// map and where each starts.
package com.amap.api.maps.model;

public final class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        if (colors.length != startPoints.length) {
            throw new IllegalArgumentException("colors and startPoints should be same length");
        }
        this.colors = colors.clone();
        this.startPoints = startPoints.clone();
    }
}
