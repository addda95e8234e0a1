/*
 * Suspends while APP_SERVICE fetches the taxi-mode config; unlike the driver-mode config, no
 * driver id is sent.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.DriverSetModel
import com.lornetix.network.APP_SERVICE

/***
 *出租车模式配置接口请求体
 * */
suspend fun taxiModelConfigRequest(): BaseResponse<DriverSetModel> {
    return APP_SERVICE.getTaxiModelConfig()
}
