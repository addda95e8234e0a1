package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

/**
 * A null page is passed through to the service unchanged.
 */
private class DriverAssignRecordListRequest(private val page: Int?):suspend () -> BaseResponse<List<OrderInfo>> {
    // Only the page is passed; the service's second parameter keeps its default.
    override suspend fun invoke(): BaseResponse<List<OrderInfo>> = APP_SERVICE.driverAssignRecordList(page)
}
