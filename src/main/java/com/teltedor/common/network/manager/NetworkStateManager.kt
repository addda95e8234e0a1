/*
 * Holds one EventLiveData that carries NetState updates to observers, and the private constructor
 * means it is reached only through the lazily built instance.
 */
package com.teltedor.common.network.manager

import com.teltedor.common.callback.EventLiveData

/**
 * 功能描述： 网络监听
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        //单例
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
