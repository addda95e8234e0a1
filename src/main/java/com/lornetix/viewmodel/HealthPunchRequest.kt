/*
 * Suspends while the HealthySign body is sent to APP_SERVICE.healthPunch, then returns the String
 * response unchanged.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.HealthySign
import com.lornetix.network.APP_SERVICE

/***
 *健康打卡接口请求体
 * */
suspend fun healthPunchRequest(body : HealthySign): BaseResponse<String> {
    return APP_SERVICE.healthPunch(body)
}
