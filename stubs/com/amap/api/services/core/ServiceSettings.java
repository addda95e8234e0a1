// Stand-in for AMap's com.amap.api.services.core.ServiceSettings (the search SDK needs AMap's servers).
package com.amap.api.services.core;

import android.content.Context;

public final class ServiceSettings {
    private ServiceSettings() {
    }

    /** The stand-in searches send nothing to AMap, so there is no consent to record. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /**
     * Ignored too; AMap's version records the user's agreement.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
