// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served: hooks around a permission request.
package com.hjq.permissions;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface IPermissionInterceptor {

    /** Starts the system request for permissions that are not granted yet */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // The cast to FragmentActivity makes a plain Activity throw ClassCastException here, while
        // XXPermissions accepts any Activity.
        PermissionFragment.request((FragmentActivity) activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }
}
