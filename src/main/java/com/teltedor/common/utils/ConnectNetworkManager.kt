/*
 * Process-wide connectivity watcher. init builds the single instance once and registers a callback
 * for internet-capable networks, whose gains and losses are posted as NetState values to
 * NetworkStateManager. networkType reads the current connection type on demand. getInstance works
 * only after init.
 */
package com.teltedor.common.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.teltedor.common.network.manager.NetState
import com.teltedor.common.network.manager.NetworkStateManager

/**
 * 功能描述：网络连接监听，网络连上或断开时通知NetworkStateManager
 */
class ConnectNetworkManager private constructor(app: Application) {

    private val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * 当前网络类型：WIFI、MOBILE、ETHERNET，无网络时为null
     */
    @Suppress("DEPRECATION")
    val networkType: String?
        get() = when (connectivityManager.activeNetworkInfo?.takeIf { it.isConnected }?.type) {
            // A connected network of an unlisted type maps to OTHER, while no network or a
            // disconnected one maps to null.
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
            null -> null
            else -> "OTHER"
        }

    private fun register() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Without a Handler these callbacks run on a ConnectivityManager thread rather than the
        // main thread, which is why the states are posted.
        connectivityManager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                NetworkStateManager.instance.mNetworkStateCallback.postValue(NetState(true))
            }

            override fun onLost(network: Network) {
                NetworkStateManager.instance.mNetworkStateCallback.postValue(NetState(false))
            }
        })
    }

    companion object {
        private var manager: ConnectNetworkManager? = null

        @JvmStatic
        fun init(app: Application) {
            // Repeated init calls are ignored, so the callback is registered at most once.
            if (manager == null) {
                manager = ConnectNetworkManager(app).also { it.register() }
            }
        }

        @JvmStatic
        fun getInstance(): ConnectNetworkManager =
            manager ?: throw IllegalStateException("ConnectNetworkManager.init(application) has not been called")
    }
}
