package com.teltedor.common.utils

import android.os.Build

/**
 * 功能描述：系统信息
 */
object SystemUtil {

    /**
     * 手机厂商
     */
    fun getDeviceBrand(): String = Build.BRAND

    /**
     * 手机型号
     */
    fun getSystemModel(): String = Build.MODEL
}
