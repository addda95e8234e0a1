/*
 * Passes the order id to APP_SERVICE.charterReceivingOrder and returns its String BaseResponse.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

suspend fun requestCharterReceivingOrder(orderId: String): BaseResponse<String> =
    APP_SERVICE.charterReceivingOrder(orderId)
