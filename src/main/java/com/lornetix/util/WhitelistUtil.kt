/*
 * Opens a manufacturer's own auto-start or background settings screen, chosen by
 * Build.MANUFACTURER. If none exists it falls back to the system details page for this app. The
 * candidate screens for a manufacturer are tried in list order, and the first one the package
 * manager resolves is started.
 */
package com.lornetix.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 自启动 / 后台运行白名单设置
 */
object WhitelistUtil {

    /**
     * Keys must be lower case because the lookup lowercases MANUFACTURER. Where a key has several
     * components, they are alternatives tried in list order. A manufacturer with no key gets no
     * candidates and goes straight to the fallback.
     */
    private val autoStartPages = mapOf(
        "huawei" to listOf(
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
        ),
        "honor" to listOf(
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
        ),
        "xiaomi" to listOf(
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        ),
        "oppo" to listOf(
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
            ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")
        ),
        "vivo" to listOf(
            ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")
        ),
        "meizu" to listOf(
            ComponentName("com.meizu.safe", "com.meizu.safe.security.SHOW_APPSEC")
        ),
        "samsung" to listOf(
            ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")
        )
    )

    /**
     * Opens the first vendor auto-start page the device has, else the app's own settings page.
     */
    fun startToAutoStartSetting(context: Context) {
        // lowercase() uses the root locale, so any capitalisation of a manufacturer name matches
        // its key; orEmpty turns an unknown one into an empty list.
        val pages = autoStartPages[Build.MANUFACTURER.lowercase()].orEmpty()
        for (page in pages) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such
            // as the application.
            val intent = Intent().setComponent(page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A component this device cannot resolve is skipped, so startActivity is only called
            // for one that resolved.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return
            }
        }
        // Fallback: the app details page, reached through a package: uri built from packageName.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
