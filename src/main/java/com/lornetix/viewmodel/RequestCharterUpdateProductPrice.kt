/*
 * Passes the ChangePrice value to APP_SERVICE.charterUpdateProductPrice and returns its
 * BaseResponse of Any without further handling.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.ChangePrice
import com.lornetix.network.APP_SERVICE

suspend fun requestCharterUpdateProductPrice(price: ChangePrice): BaseResponse<Any> =
    APP_SERVICE.charterUpdateProductPrice(price)
