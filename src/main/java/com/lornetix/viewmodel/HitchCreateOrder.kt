/*
 * Suspends on APP_SERVICE.hitchCreateOrder with the given HitchCreateOrderParams and returns its
 * result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.HitchCreateOrderParams
import com.lornetix.network.APP_SERVICE

internal suspend fun hitchCreateOrder(params: HitchCreateOrderParams) =
    APP_SERVICE.hitchCreateOrder(params)
