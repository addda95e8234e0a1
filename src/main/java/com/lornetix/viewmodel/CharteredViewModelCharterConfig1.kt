/*
 * Sends the charter configuration parameters to the app service and returns its untyped response.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.network.APP_SERVICE

suspend fun charterConfig(body: CharteredConfigParams): BaseResponse<Any> {
    return APP_SERVICE.charterConfig(body)
}
