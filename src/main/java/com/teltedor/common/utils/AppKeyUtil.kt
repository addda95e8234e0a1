/*
 * Looks up WX_APP_ID in the meta-data Bundle fetched with GET_META_DATA. metaData itself is null
 * when the application declares none, and a non-string value is turned into text by toString.
 */
package com.teltedor.common.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 功能描述：第三方平台的key，配置在AndroidManifest的application meta-data中
 */
object AppKeyUtil {

    const val WX_APP_ID = "WX_APP_ID"

    /**
     * 微信appId，未配置时为空
     */
    fun wxAppId(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(WX_APP_ID)?.toString() ?: ""
    }
}
