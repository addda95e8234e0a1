/*
 * Carries a CancelOrderParams body and hands it unchanged to APP_SERVICE.cancelSelfOrder when
 * invoked.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.CancelOrderParams
import com.lornetix.network.APP_SERVICE

private class CancelSelfOrderRequest(
    private val body: CancelOrderParams
) : suspend () -> BaseResponse<Any> {
    /**
     * The result type is Any, matching the paired live data factory.
     */
    override suspend fun invoke(): BaseResponse<Any> = APP_SERVICE.cancelSelfOrder(body)
}
