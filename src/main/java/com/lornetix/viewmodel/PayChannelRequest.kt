/*
 * Fetches the pay channel list from APP_SERVICE and hands back the response wrapper as returned.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.PayChannelInfo
import com.lornetix.network.APP_SERVICE

suspend fun payChannelRequest(): BaseResponse<List<PayChannelInfo>> {
    return APP_SERVICE.payChannel()
}
