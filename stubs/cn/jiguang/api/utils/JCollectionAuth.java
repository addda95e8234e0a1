// Stand-in for JCore (cn.jiguang.sdk:jcore, cn.jiguang.api): whether the user allowed the push service to run;
// kept in the app's preferences.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_AUTH = "auth";

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AUTH, auth).apply();
    }

    public static boolean getAuth(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AUTH, true);
    }
}
