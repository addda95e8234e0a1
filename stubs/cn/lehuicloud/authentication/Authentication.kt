// Stand-in for the face-check SDK (cn.lehuicloud.authentication). getMetaInfo describes the device for the server;
// verify stands for the camera check of the driver's face against the server's certify id. There is no camera
// check here: verify answers "not passed" unless a test or run's own call has set faceMatches.
package cn.lehuicloud.authentication

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

object Authentication {
    private var appContext: Context? = null

    /** Whether the face in front of the camera is the driver's; only a test or run sets it. */
    @JvmStatic
    var faceMatches = false

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getMetaInfo(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return JSONObject()
            .put("deviceType", "android")
            .put("deviceModel", Build.MODEL)
            .put("osVersion", Build.VERSION.RELEASE)
            .put("appName", context.packageName)
            .put("appVersion", packageInfo.versionName)
            .toString()
    }

    @JvmStatic
    fun verify(certifyId: String?, callback: (Boolean) -> Unit) {
        val passed = appContext != null && !certifyId.isNullOrEmpty() && faceMatches
        Handler(Looper.getMainLooper()).post { callback(passed) }
    }
}
