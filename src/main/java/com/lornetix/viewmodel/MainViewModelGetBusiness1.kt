/*
 * Suspending pass-through to APP_SERVICE; its return type comes from that call.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun getBusiness() = APP_SERVICE.getBusiness()
