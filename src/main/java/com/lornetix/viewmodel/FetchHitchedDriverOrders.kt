/*
 * Suspending wrapper that forwards orderId to APP_SERVICE.getHitchedDriverOrders; it must be
 * called from a coroutine.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun fetchHitchedDriverOrders(orderId: String) =
    APP_SERVICE.getHitchedDriverOrders(orderId)
