/*
 * Holds a driver order id and calls APP_SERVICE.byCarQRCode with it when the object is invoked.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

private class ByCarQRCodeRequest(
    private val driverOrderId: String
) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.byCarQRCode(driverOrderId)
}
