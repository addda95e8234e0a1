/*
 * Builds OrderTravelParams from the order id and the stored "lastAddress" and "lastLocation"
 * values, read at call time, with the location passed through toSwapLatLng. It then suspends on
 * APP_SERVICE.hitchEndTravel.
 */
package com.lornetix.viewmodel

import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.network.BaseResponse
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE

internal suspend fun hitchEndTravel(orderId: String?): BaseResponse<Any> {
    val orderTravelParams = OrderTravelParams(
        orderId,
        mmkvDecodeString("lastAddress"),
        mmkvDecodeString("lastLocation").toSwapLatLng(),
    )
    return APP_SERVICE.hitchEndTravel(orderTravelParams)
}
