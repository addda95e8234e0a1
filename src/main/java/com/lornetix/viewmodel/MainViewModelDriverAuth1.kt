/*
 * Forwards id to APP_SERVICE.driverAuth without checking it, so a null id is passed through.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun driverAuth(id:String?)= APP_SERVICE.driverAuth(id)
