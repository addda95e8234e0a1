/*
 * Turns APP_SERVICE.assignToRecordList into a suspend function object; it takes no arguments.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.OrderInfo
import com.lornetix.network.APP_SERVICE

private class AssignToRecordListRequest() : suspend () -> BaseResponse<List<OrderInfo>> {
    /**
     * With no stored state, every call to invoke issues the same service call.
     */
    override suspend fun invoke(): BaseResponse<List<OrderInfo>> = APP_SERVICE.assignToRecordList()
}
