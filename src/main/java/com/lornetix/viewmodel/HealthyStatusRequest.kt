/*
 * Fetches the health punch status for businessId; as a CoroutineScope extension it needs a scope
 * receiver, and it returns ApiResponse rather than BaseResponse.
 */
package com.lornetix.viewmodel

import com.lornetix.network.ApiResponse
import com.lornetix.network.APP_SERVICE
import kotlinx.coroutines.CoroutineScope

/***
 *健康打卡状态接口请求体
 *@params businessId 业务id
 * */
suspend fun CoroutineScope.healthyStatusRequest(businessId:String?): ApiResponse<String> {
    return APP_SERVICE.getHealthyStatus(businessId)
}
