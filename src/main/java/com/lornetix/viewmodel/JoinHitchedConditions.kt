/*
 * Suspending call to APP_SERVICE.joinHitchedConditions with no arguments that returns its result
 * unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun joinHitchedConditions() =
APP_SERVICE.joinHitchedConditions()
