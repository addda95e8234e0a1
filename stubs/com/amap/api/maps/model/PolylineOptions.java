// Stand-in for AMap's com.amap.api.maps.model.PolylineOptions (the map SDK is native and arm-only): the points,
// width, colour and textures of a line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xff000000;
    private BitmapDescriptor customTexture;
    private List<BitmapDescriptor> customTextureList;
    private List<Integer> customTextureIndex;

    public PolylineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) this.points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        customTexture = texture;
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> textures) {
        customTextureList = textures;
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> index) {
        customTextureIndex = index;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<Integer> getCustomTextureIndex() {
        return customTextureIndex;
    }
}
