/*
 * Suspends on APP_SERVICE.charterMileagePhoto with the given OrderMileagePhotoParams body and
 * returns that call's BaseResponse as it is.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.OrderMileagePhotoParams
import com.lornetix.network.APP_SERVICE

suspend fun requestCharterMileagePhoto(body: OrderMileagePhotoParams): BaseResponse<Any> =
    APP_SERVICE.charterMileagePhoto(body)
