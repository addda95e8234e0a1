/*
 * Suspending pass-through to APP_SERVICE, with no arguments and no local handling.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun getDriverActive() = APP_SERVICE.getDriverActive()
