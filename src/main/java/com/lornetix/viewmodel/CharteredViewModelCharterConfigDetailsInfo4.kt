/*
 * Fetches charter config details from the app service, with the response body typed as
 * CharteredConfigParams.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.network.APP_SERVICE

suspend fun charterConfigDetailsInfo(): BaseResponse<CharteredConfigParams> {
    return APP_SERVICE.charterConfigDetailsInfo()
}
