/*
 * Fetches driver user info for whatever Caches.userId holds at the moment of each call.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

suspend fun driverUserInfo() = APP_SERVICE.driverUserInfo(Caches.userId)
