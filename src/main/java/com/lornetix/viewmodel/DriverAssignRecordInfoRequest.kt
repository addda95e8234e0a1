/*
 * Wraps a single APP_SERVICE.driverAssignRecordInfo call, typed to return AssignOrderDetailsInfo,
 * as a suspend function object.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.AssignOrderDetailsInfo
import com.lornetix.network.APP_SERVICE

/**
 * Being a suspend function type, an instance can be passed wherever a suspend request block is
 * expected.
 */
private class DriverAssignRecordInfoRequest(private val orderId: String):suspend () -> BaseResponse<AssignOrderDetailsInfo> {
    override suspend fun invoke(): BaseResponse<AssignOrderDetailsInfo> = APP_SERVICE.driverAssignRecordInfo(orderId)
}
