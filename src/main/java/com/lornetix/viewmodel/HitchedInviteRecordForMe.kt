/*
 * Makes the same service call as hitchedInviteRecord and differs only in passing 2 instead of 1 as
 * the second argument.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

//司机获取用户邀请我顺风车的用户列表
suspend fun hitchedInviteRecordForMe(orderId: String): BaseResponse<List<OrderInfo>> {
    return APP_SERVICE.hitchedInviteRecord(orderId,2)
}
