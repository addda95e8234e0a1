/*
 * Connectivity check on the deprecated activeNetworkInfo API; it is true only when an active
 * network exists and reports connected, and false when there is none.
 */
package com.teltedor.common.network.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * 功能描述：网络工具
 */
object NetworkUtil {

    /**
     * 当前是否有已连接的网络
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
