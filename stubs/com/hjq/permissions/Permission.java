// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served: the permission names the app uses.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    private Permission() {}

    /** Special permissions, granted on a settings page rather than by a runtime request */
    public static final String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    public static final String REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    /** Runtime permissions */
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
}
