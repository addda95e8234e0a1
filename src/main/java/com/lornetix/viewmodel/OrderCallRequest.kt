/*
 * A suspending wrapper that passes orderId and toNumber to APP_SERVICE.orderCall unchanged and in
 * that order.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

internal suspend fun orderCallRequest(
    orderId: String,
    toNumber: String
) = APP_SERVICE.orderCall(orderId, toNumber)
