/*
 * Looks for signs of a rooted device: the build tags first, then a fixed list of su and Superuser
 * paths. The single eagerly created instance holds no state, so each call checks again from
 * scratch.
 */
package com.lornetix.util;

import android.os.Build;

import java.io.File;

/**
 * Root 检测
 */
public class RootUtil {

    private static final RootUtil instance = new RootUtil();

    /**
     * Checked in order, and the first path that exists ends the scan; only existence is tested.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    private RootUtil() {
    }

    public static RootUtil getInstance() {
        return instance;
    }

    /**
     * A build signed with test keys, or an su binary in one of the usual places, counts as rooted.
     */
    public boolean isDeviceRooted() {
        // A null TAGS skips the test-keys check and goes on to the path scan.
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
