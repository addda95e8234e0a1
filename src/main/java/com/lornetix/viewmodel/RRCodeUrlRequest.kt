/*
 * Fetches a String from APP_SERVICE.rRCodeUrl, taking no arguments.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

suspend fun rRCodeUrlRequest(): BaseResponse<String> {
    return APP_SERVICE.rRCodeUrl()
}
