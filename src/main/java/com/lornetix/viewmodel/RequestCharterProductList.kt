/*
 * Takes no input and returns the BaseResponse of a ProductInfo list from
 * APP_SERVICE.charterProductList() directly.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.ProductInfo
import com.lornetix.network.APP_SERVICE

suspend fun requestCharterProductList(): BaseResponse<List<ProductInfo>> =
    APP_SERVICE.charterProductList()
