/*
 * Fetches an OrderInfoWrap for the given orderId, which may be null, via
 * APP_SERVICE.taxigrabOrderInfo.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfoWrap
import com.lornetix.network.APP_SERVICE

suspend fun taxigrabOrderInfoRequest(orderId: String?): BaseResponse<OrderInfoWrap> {
    return APP_SERVICE.taxigrabOrderInfo(orderId)
}
