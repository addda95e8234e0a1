/*
 * Passes the assignId to refuseAssignSelfOrder; unlike receivingAssignSelfOrderRequest, it sends
 * no location.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.network.APP_SERVICE

suspend fun refuseAssignSelfOrderRequest(assignId: String?): BaseResponse<String> {
    return APP_SERVICE.refuseAssignSelfOrder(assignId)
}
