/*
 * Suspends on APP_SERVICE.charterOrderInfo for the given order id and returns its BaseResponse of
 * CharterOrderInfo directly.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.CharterOrderInfo
import com.lornetix.network.APP_SERVICE

suspend fun requestCharterOrderInfo(orderId: String): BaseResponse<CharterOrderInfo> =
    APP_SERVICE.charterOrderInfo(orderId)
