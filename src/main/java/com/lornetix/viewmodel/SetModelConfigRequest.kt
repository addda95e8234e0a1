/*
 * Sends a DriverSetModel body to APP_SERVICE.setModelConfig; the response payload is typed as Any.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.DriverSetModel
import com.lornetix.network.APP_SERVICE

suspend fun setModelConfigRequest(body: DriverSetModel): BaseResponse<Any> {
    return APP_SERVICE.setModelConfig(body)
}
