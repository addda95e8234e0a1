/*
 * Callback for one order message; msg may be null.
 */
package com.lornetix.socket.netty

import com.lornetix.socket.Message

/**
 * 订单消息监听
 */
interface OrderMessageListener {

    fun onMessageReceived(msg: Message?)
}
