/*
 * Keeps one shared list of order message listeners. Screens add and remove themselves, and whoever
 * delivers a message iterates getOrderListeners.
 */
package com.lornetix.socket.netty

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 订单消息分发
 */
class MessageManager private constructor() {

    companion object {
        @JvmField
        val instance = MessageManager()

        @JvmStatic
        fun getInstance() = instance
    }

    // A listener may remove itself while a message is being dispatched.
    private val orderListeners = CopyOnWriteArrayList<OrderMessageListener>()

    fun addOrderListener(listener: OrderMessageListener) {
        // A listener that is already present is not added again, so it receives each message once.
        orderListeners.addIfAbsent(listener)
    }

    fun removeOrderListener(listener: OrderMessageListener) {
        orderListeners.remove(listener)
    }

    /**
     * Returns the live list, not a copy; iterating it walks a snapshot, so adds and removes
     * meanwhile do not disturb the loop.
     */
    fun getOrderListeners(): List<OrderMessageListener> = orderListeners
}
