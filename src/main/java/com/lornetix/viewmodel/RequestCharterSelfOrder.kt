/*
 * Passes the CharterOneselfParams body straight to APP_SERVICE.charterSelfOrder and suspends until
 * that call yields a BaseResponse of SelfOrderInfo.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.SelfOrderInfo
import com.lornetix.model.params.CharterOneselfParams
import com.lornetix.network.APP_SERVICE

suspend fun requestCharterSelfOrder(body: CharterOneselfParams): BaseResponse<SelfOrderInfo> =
    APP_SERVICE.charterSelfOrder(body)
