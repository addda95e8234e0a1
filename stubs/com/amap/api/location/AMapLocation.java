// Stand-in for AMap's com.amap.api.location.AMapLocation (AMap's location SDK binds its own service here): a fix
// from the Android location service with the address the client found for it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address = "";
    private String poiName = "";
    private String adCode = "";
    private String city = "";
    private String cityCode = "";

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

    /** The area the fix lies in: here the place it was named after. */
    public String getAoiName() {
        return poiName;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Package-private and setting five fields at once, unlike the AMap SDK, whose AMapLocation
     * offers a public setter for each field.
     */
    void setAddress(String address, String poiName, String adCode, String city, String cityCode) {
        this.address = address;
        this.poiName = poiName;
        this.adCode = adCode;
        this.city = city;
        this.cityCode = cityCode;
    }
}
