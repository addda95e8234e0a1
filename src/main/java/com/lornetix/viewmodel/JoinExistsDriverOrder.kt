/*
 * Suspending call that passes the HitchAddOrderParams body unchanged to
 * APP_SERVICE.joinExistsDriverOrder.
 */
package com.lornetix.viewmodel

import com.lornetix.model.HitchAddOrderParams
import com.lornetix.network.APP_SERVICE

suspend fun joinExistsDriverOrder(body: HitchAddOrderParams) =
    APP_SERVICE.joinExistsDriverOrder(body)
