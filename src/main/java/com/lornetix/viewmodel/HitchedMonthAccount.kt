/*
 * Requests the month account data from the app service with no arguments and returns the response
 * directly.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.HitchMonthAccountInfo
import com.lornetix.network.APP_SERVICE

//顺风车获取本月账单
suspend fun hitchedMonthAccount(): BaseResponse<HitchMonthAccountInfo> {
    return APP_SERVICE.hitchedMonthAccount()
}
