/*
 * Submits a CreateProductParams body through the app service's charterInsertProduct call and
 * returns an untyped response.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.params.CreateProductParams
import com.lornetix.network.APP_SERVICE

suspend fun charterInsertProduct(body: CreateProductParams): BaseResponse<Any> {
    return APP_SERVICE.charterInsertProduct(body)
}
