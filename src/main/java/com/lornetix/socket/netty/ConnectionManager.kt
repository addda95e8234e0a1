/*
 * Holds one process-wide LiveData of the long connection's status code; dispatch sets it and
 * observers get the latest value.
 */
package com.lornetix.socket.netty

import androidx.lifecycle.MutableLiveData

/**
 * 长连接状态
 */
class ConnectionManager private constructor() {

    companion object {
        private val instance = ConnectionManager()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * The last status code, 1 connected, 2 disconnected, 3 reconnecting.
     */
    val status = MutableLiveData<Int>()

    fun dispatch(statusCode: Int) {
        // LiveData.setValue must be called on the main thread; calling it from another thread
        // throws.
        status.value = statusCode
    }
}
