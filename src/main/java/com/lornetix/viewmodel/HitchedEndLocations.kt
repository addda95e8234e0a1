/*
 * Takes no arguments, fetches the end-location list from the app service and returns the response
 * untouched.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.HitchEndLocationInfo
import com.lornetix.network.APP_SERVICE

//顺风车获取终点位置列表
suspend fun hitchedEndLocations(): BaseResponse<List<HitchEndLocationInfo>> {
    return APP_SERVICE.hitchedEndLocations()
}
