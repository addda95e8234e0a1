package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.CharterOrderInfo
import com.lornetix.network.APP_SERVICE

/**
 * Suspends for the service call and returns its response unchanged, including failures.
 */
suspend fun charterBeImplementOrderList(): BaseResponse<List<CharterOrderInfo>> {
    return APP_SERVICE.charterBeImplementOrderList()
}
