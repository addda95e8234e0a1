/*
 * Suspending wrapper that forwards driverOrderId unchanged to
 * APP_SERVICE.getUserOrderListByDriverOrder.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun fetchUserOrderListByDriverOrder(driverOrderId: String) =
    APP_SERVICE.getUserOrderListByDriverOrder(driverOrderId)
