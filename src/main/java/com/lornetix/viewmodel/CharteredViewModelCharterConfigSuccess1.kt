/*
 * Asks the app service for the charter config success string.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

suspend fun charterConfigSuccess(): BaseResponse<String> {
    return APP_SERVICE.charterConfigSuccess()
}
