// Stand-in for JPush (cn.jiguang.sdk:jpush, cn.jpush.android): init registers this install, when the user allowed
// it, under a registration id made once and kept in the app's preferences; getRegistrationID is "" until then.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import java.security.SecureRandom;

public final class JPushInterface {
    private static final String TAG = "JPush";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static boolean sDebug;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (!JCollectionAuth.getAuth(context)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_ID)) {
            // The id is generated on the device from 10 random bytes and cut to 19 hex characters,
            // unlike JPush, whose registration id is assigned by its server.
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) {
                id.append(String.format("%02x", b));
            }
            prefs.edit().putString(KEY_ID, id.substring(0, 19)).apply();
        }
        if (sDebug) {
            Log.d(TAG, "registered: " + prefs.getString(KEY_ID, ""));
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "");
    }
}
