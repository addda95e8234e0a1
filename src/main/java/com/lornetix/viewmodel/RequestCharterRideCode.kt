package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

/**
 * 包车行程码
 */
suspend fun requestCharterRideCode(): BaseResponse<String> =
    APP_SERVICE.charterRideCode()
