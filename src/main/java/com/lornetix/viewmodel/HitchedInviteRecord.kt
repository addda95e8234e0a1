/*
 * Fetches invite records for an order, passing the constant 1 as the service call's second
 * argument.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

//获取顺风车邀约用户列表
suspend fun hitchedInviteRecord(orderId: String): BaseResponse<List<OrderInfo>> {
    return APP_SERVICE.hitchedInviteRecord(orderId,1)
}
