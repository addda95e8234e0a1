/*
 * Suspending wrapper that sends the HitchSelfOrderParams body unchanged to
 * APP_SERVICE.driverSelfOrder.
 */
package com.lornetix.viewmodel

import com.lornetix.model.HitchSelfOrderParams
import com.lornetix.network.APP_SERVICE

suspend fun fetchDriverSelfOrder(body: HitchSelfOrderParams) = APP_SERVICE.driverSelfOrder(body)
