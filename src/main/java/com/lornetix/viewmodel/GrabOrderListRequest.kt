/*
 * Suspends while APP_SERVICE fetches the grab-order list, and returns the wrapped response
 * unchanged.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

/***
 *抢单列表接口请求体
 * */
suspend fun grabOrderListRequest() : BaseResponse<List<OrderInfo>> {
    return APP_SERVICE.grabOrderList()
}
