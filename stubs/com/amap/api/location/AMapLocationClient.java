// Stand-in for AMap's com.amap.api.location.AMapLocationClient (AMap's location SDK binds its own service here):
// reports the fixes the Android location service gives (GPS and network for high accuracy, network when saving
// battery, GPS for the device sensors), as they are, on the main thread; the address is that of the nearest place
// of the search stand-in's local list. Without location permission it reports nothing.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    /**
     * Never throws here, unlike the AMap SDK, whose constructor declares Exception and fails when
     * privacy consent has not been recorded first.
     */
    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The stand-in sends nothing to AMap, so there is no consent to record. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        Location cached = null;
        for (String provider : providers()) {
            try {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (cached == null || last.getTime() > cached.getTime())) cached = last;
            } catch (SecurityException | IllegalArgumentException e) {
                // no location permission, or no such provider on this device
            }
        }
        if (cached != null && option.isLocationCacheEnable()) {
            Location fix = cached;
            handler.post(() -> report(fix));
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void report(Location fix) {
        if (listener == null) return;
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress()) {
            PoiItem place = LocalPlaces.nearest(new LatLonPoint(fix.getLatitude(), fix.getLongitude()));
            location.setAddress(LocalPlaces.address(place), place.getTitle(), place.getAdCode(), place.getCityName(), place.getCityCode());
        }
        listener.onLocationChanged(location);
    }
}
