/*
 * Suspending call to APP_SERVICE.joinHitched with no arguments that returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun joinHitched() =
    APP_SERVICE.joinHitched()
