/*
 * Suspends until APP_SERVICE returns the driver-mode config for driverId, and hands back that
 * response unchanged.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.DriverSetModel
import com.lornetix.network.APP_SERVICE

/***
 *司机模式配置接口请求体
 *@params driverId 司机id
 * */
suspend fun driverModelConfigRequest(driverId : String): BaseResponse<DriverSetModel> {
    return APP_SERVICE.getDriverModelConfig(driverId)
}
