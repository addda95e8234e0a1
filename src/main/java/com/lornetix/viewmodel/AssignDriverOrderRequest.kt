/*
 * Wraps one APP_SERVICE.assignDriverOrder call as a suspend function object, keeping its three
 * string arguments until it is invoked.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

private class AssignDriverOrderRequest(
    private val assignType: String,
    private val driverOrderId: String,
    private val userOrderId: String
) : suspend () -> BaseResponse<String> {
    /**
     * The arguments are passed by position, so their order must match the service method's
     * parameter order.
     */
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.assignDriverOrder(assignType,driverOrderId,userOrderId)
}
