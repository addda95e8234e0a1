/*
 * Forwards the DriverParams body unchanged to APP_SERVICE.brickMoving and returns its result.
 */
package com.lornetix.viewmodel

import com.lornetix.model.params.DriverParams
import com.lornetix.network.APP_SERVICE

suspend fun brickMoving(body: DriverParams)= APP_SERVICE.brickMoving(body)
