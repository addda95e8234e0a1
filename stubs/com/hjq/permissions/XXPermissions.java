// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served: asks Android for permissions and
// reports the result, checks grants, and opens the settings page of a permission.
package com.hjq.permissions;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Requests go straight to the interceptor without the manifest and empty-list checks that
 * XXPermissions runs in debug mode, where a failed check throws.
 */
public final class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Reports at once when every permission is granted already; otherwise the interceptor starts
     * the system request.
     */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = this.interceptor != null ? this.interceptor : new IPermissionInterceptor() {};
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all.toArray(new String[0]))) {
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
            case Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                        .isIgnoringBatteryOptimizations(context.getPackageName());
            case Permission.NOTIFICATION_SERVICE:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                        || ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                        .areNotificationsEnabled();
            default:
                // Runtime permissions of a later Android version than the device's need no grant there.
                if (permission.equals(Permission.ACCESS_BACKGROUND_LOCATION) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        || permission.equals(Permission.READ_MEDIA_IMAGES) && Build.VERSION.SDK_INT < 33) {
                    return true;
                }
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static void startPermissionActivity(Fragment fragment) {
        fragment.startActivity(settingsIntent(fragment.requireContext(), null));
    }

    public static void startPermissionActivity(Fragment fragment, String permission) {
        fragment.startActivity(settingsIntent(fragment.requireContext(), permission));
    }

    /**
     * Opens the settings page of the permission and reports whether it is granted when the user
     * comes back.
     */
    public static void startPermissionActivity(Fragment fragment, String permission, OnPermissionPageCallback callback) {
        PermissionFragment.openPage(fragment.requireActivity(), settingsIntent(fragment.requireContext(), permission),
                Arrays.asList(permission), callback);
    }

    static Intent settingsIntent(Context context, String permission) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
        }
        if (Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri);
        }
        if (Permission.NOTIFICATION_SERVICE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    }
}
