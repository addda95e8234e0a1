// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeQuery (the search SDK needs AMap's servers): which
// point to describe, and within what radius to list places.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;
    /**
     * Stored but never read, so GPS points are not converted as AMap's would be.
     */
    private final String latLonType;
    private String extensions = GeocodeSearch.EXTENSIONS_BASE;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    /** In metres. */
    public float getRadius() {
        return radius;
    }

    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
