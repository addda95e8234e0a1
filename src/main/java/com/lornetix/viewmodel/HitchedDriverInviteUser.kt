/*
 * Passes the driver and user order IDs, in that order, to the app service and returns its response
 * unchanged.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

//司机邀请乘客拼车
suspend fun hitchedDriverInviteUser(
    driverOrderId: String,
    userOrderId: String
): BaseResponse<Any> {
    return APP_SERVICE.hitchedDriverInviteUser( driverOrderId, userOrderId)
}
