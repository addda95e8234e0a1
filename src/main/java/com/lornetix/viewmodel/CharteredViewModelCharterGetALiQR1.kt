/*
 * Fetches a QR string for the given order id from the app service.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

suspend fun charterGetALiQR(orderId: String): BaseResponse<String> {
    return APP_SERVICE.charterGetALiQR(orderId)
}
