/*
 * Suspends while APP_SERVICE fetches the nearby order list; it takes no parameters and returns the
 * response unchanged.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

/***
 *就近订单列表接口请求体
 * */
suspend fun nearOrderListRequest() : BaseResponse<List<OrderInfo>> {
    return APP_SERVICE.getNearOrderList()
}
