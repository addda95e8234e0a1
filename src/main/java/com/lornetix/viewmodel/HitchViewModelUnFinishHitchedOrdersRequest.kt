/*
 * Returns the order-list response of one argument-free suspending service call unchanged.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

/**
 * 1.定义协程执行体，和需要同步执行的代码体
 */
private suspend fun unFinishHitchedOrdersRequest(): BaseResponse<List<OrderInfo>> {
    // Nothing is cached here; each call invokes the service again.
    return APP_SERVICE.unFinishHitchedOrders()
}
