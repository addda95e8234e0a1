// Stand-in for AMap's com.amap.api.navi.NaviSetting (the navigation engine is native and arm-only).
package com.amap.api.navi;

import android.content.Context;

public final class NaviSetting {
    private NaviSetting() {
    }

    /** The stand-in navigation sends nothing to AMap, so there is no consent to record. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
