package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfoWrap
import com.lornetix.network.APP_SERVICE

/***
 *抢单接口请求体
 * */
suspend fun grabOrderInfoRequest(orderId: String?): BaseResponse<OrderInfoWrap> =
    APP_SERVICE.grabOrderInfo(orderId)
