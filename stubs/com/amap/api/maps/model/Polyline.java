// Stand-in for AMap's com.amap.api.maps.model.Polyline (the map SDK is native and arm-only): a line the map keeps
// until it is removed.
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final String id;
    private final PolylineOptions options;
    private final Collection<Polyline> owner;

    /** Made by the map, which passes the collection it keeps its lines in. */
    public Polyline(String id, PolylineOptions options, Collection<Polyline> owner) {
        this.id = id;
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        owner.remove(this);
    }

    @Override
    public String toString() {
        return id + " through " + getPoints();
    }
}
