// Stand-in for AMap's com.amap.api.maps.CameraUpdate (the map SDK is native and arm-only): a change of the camera,
// worked out against the map it is applied to.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(AMap map);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(AMap map) {
        return change.apply(map);
    }
}
