package com.teltedor.common.utils

import android.content.Context

/**
 * 功能描述：应用配置信息
 */
object AppConfigUtils {

    /**
     * 版本名，取不到时为空
     */
    fun appVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
