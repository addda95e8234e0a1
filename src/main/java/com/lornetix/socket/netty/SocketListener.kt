/*
 * Receives the raw text of each frame and status changes from SocketClient.
 */
package com.lornetix.socket.netty

/**
 * 长连接回调
 */
interface SocketListener {

    fun onMessageResponse(message: String?)

    /**
     * 1 连接成功, 2 服务器断开连接, 3 尝试重新连接
     */
    fun onServiceStatusConnectChanged(statusCode: Int)
}
