/*
 * Finishes a charter order by sending its id with the last stored address and location.
 */
package com.lornetix.viewmodel

import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.network.BaseResponse
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE

suspend fun charterFinishOrder(
    orderId: String?
): BaseResponse<Any> {
    // Both values are read from MMKV by key, and the location string is passed through
    // toSwapLatLng; orderId may be null.
    val travelParams = OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())
    return APP_SERVICE.charterFinishOrder(travelParams)
}
