// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption (AMap's location SDK binds its own service
// here): how often and from which providers the client takes fixes, and whether it adds an address.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving,
        Device_Sensors,
        Hight_Accuracy
    }

    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private boolean locationCacheEnable = true;

    /** In milliseconds. */
    public long getInterval() {
        return interval;
    }

    /**
     * Returns nothing, unlike the AMap SDK, whose option setters return the option itself for
     * chaining; the same holds for the other setters here.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** Whether the last known fix is reported at once when the client starts. */
    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
    }
}
