/*
 * Builds OrderTravelParams the same way hitchEndTravel does: the order id, the stored
 * "lastAddress", and the stored "lastLocation" passed through toSwapLatLng, all read at call time.
 * It then suspends on APP_SERVICE.hitchUpCar instead.
 */
package com.lornetix.viewmodel

import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.network.BaseResponse
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE

internal suspend fun hitchUpCar(orderId: String?): BaseResponse<Any> {
    val orderTravelParams = OrderTravelParams(
        orderId,
        mmkvDecodeString("lastAddress"),
        mmkvDecodeString("lastLocation").toSwapLatLng(),
    )
    return APP_SERVICE.hitchUpCar(orderTravelParams)
}
