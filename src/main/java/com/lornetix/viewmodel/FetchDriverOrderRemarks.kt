/*
 * Suspending call forwarded to APP_SERVICE.driverOrderRemarks with no arguments, returning
 * whatever that method returns.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun fetchDriverOrderRemarks() = APP_SERVICE.driverOrderRemarks()
