// Stand-in for AMap's com.amap.api.location.AMapLocation (AMap's location SDK binds its own service here): a fix
// from the Android location service with the address the client found for it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address = "";
    private String poiName = "";
    private String adCode = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAdCode() {
        return adCode;
    }

    void setAddress(String address, String poiName, String adCode) {
        this.address = address;
        this.poiName = poiName;
        this.adCode = adCode;
    }
}
