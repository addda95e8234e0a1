/*
 * Forwards one order ID to the service's finish call and returns the response.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

//司机设置订单完成
suspend fun hitchedFinishOrder(orderId: String): BaseResponse<Any> {
    return APP_SERVICE.hitchedFinishOrder(orderId)
}
