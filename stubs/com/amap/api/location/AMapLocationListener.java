// Stand-in for AMap's com.amap.api.location.AMapLocationListener (AMap's location SDK binds its own service here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
