/*
 * Fetches a list of OrderInfo from APP_SERVICE.taxiUnFinishOrder, with no parameters.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

suspend fun taxiUnFinishOrderRequest():BaseResponse<List<OrderInfo>>{
    return APP_SERVICE.taxiUnFinishOrder()
}
