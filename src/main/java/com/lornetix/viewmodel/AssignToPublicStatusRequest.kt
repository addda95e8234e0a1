/*
 * Packs an order id into a suspend function object that calls APP_SERVICE.assignToPublicStatus
 * when invoked.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

private class AssignToPublicStatusRequest(
    private val orderId: String
) : suspend () -> BaseResponse<String> {
    /**
     * The network call happens here, not at construction.
     */
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.assignToPublicStatus(orderId)
}
