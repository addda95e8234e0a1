/*
 * Suspends while forwarding the status request to APP_SERVICE, returning its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun driverBrickMovingStatus() = APP_SERVICE.driverBrickMovingStatus()
