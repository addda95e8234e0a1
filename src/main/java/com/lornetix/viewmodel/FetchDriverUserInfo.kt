/*
 * Requests driver user info for Caches.userId, which is read again on each call rather than
 * captured once.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

suspend fun fetchDriverUserInfo() = APP_SERVICE.driverUserInfo(Caches.userId)
