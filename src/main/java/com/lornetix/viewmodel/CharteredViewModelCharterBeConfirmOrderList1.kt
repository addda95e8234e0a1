package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.CharterOrderInfo
import com.lornetix.network.APP_SERVICE

/**
 * Suspends until the service answers; the response is passed back without unwrapping or error
 * handling.
 */
suspend fun charterBeConfirmOrderList(): BaseResponse<List<CharterOrderInfo>> {
    return APP_SERVICE.charterBeConfirmOrderList()
}
