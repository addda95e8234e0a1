/*
 * Passes the order id to one suspending service call, returning its response as received.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.HitchOrderToWechatInfo
import com.lornetix.network.APP_SERVICE

/**
 * 1.定义协程执行体，和需要同步执行的代码体
 */
private suspend fun shareOrderToWechatRequest(orderId: String): BaseResponse<HitchOrderToWechatInfo> {
    // Exceptions from the call propagate to the caller.
    return APP_SERVICE.shareOrderToWechat(
        orderId
    )
}
