/*
 * Sends an assignId to receivingAssignSelfOrder together with place data read from
 * appViewModel.myLocation.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.app.appViewModel
import com.lornetix.network.APP_SERVICE

suspend fun receivingAssignSelfOrderRequest(assignId: String?): BaseResponse<String> {
    // Coordinates go as longitude then latitude joined by a comma, e.g. 120.1 and 30.2 give
    // "120.1,30.2".
    return APP_SERVICE.receivingAssignSelfOrder(assignId, appViewModel.myLocation?.poiName, appViewModel.myLocation?.longitude.toString()+","+appViewModel.myLocation?.latitude.toString())
}
