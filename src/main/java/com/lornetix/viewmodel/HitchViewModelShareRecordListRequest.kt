/*
 * Suspends on one argument-free service call returning an order list.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

/**
 * 1.定义协程执行体，和需要同步执行的代码体
 */
private suspend fun shareRecordListRequest(): BaseResponse<List<OrderInfo>> {
    // Errors thrown here propagate uncaught.
    return APP_SERVICE.shareRecordList()
}
