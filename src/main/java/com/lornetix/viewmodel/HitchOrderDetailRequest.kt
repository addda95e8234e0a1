/*
 * Suspends while APP_SERVICE loads the hitch order detail; a null orderId is passed straight
 * through.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfoWrap
import com.lornetix.network.APP_SERVICE

/***
 *顺风车订单详情接口请求体
 * */
suspend fun hitchOrderDetailRequest(orderId : String?) : BaseResponse<OrderInfoWrap> {
    return APP_SERVICE.hitchOrderDetail(orderId)
}
