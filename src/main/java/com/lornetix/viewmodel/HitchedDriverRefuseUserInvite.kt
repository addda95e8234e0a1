/*
 * Sends the invite ID and the reason to the service's refuse call and returns the response as it
 * is.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

//拒绝乘客拼车
suspend fun hitchedDriverRefuseUserInvite(inviteId: String,reason: String): BaseResponse<Any> {
    return APP_SERVICE.hitchedDriverRefuseUserInvite(inviteId, reason)
}
