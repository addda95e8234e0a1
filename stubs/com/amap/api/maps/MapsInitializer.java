// Stand-in for AMap's com.amap.api.maps.MapsInitializer (the map SDK is native and arm-only).
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** The stand-in map sends nothing to AMap, so there is no consent to record. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
