/*
 * Requests user info from APP_SERVICE for Caches.userId, which is read each time the function
 * runs.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

internal suspend fun userInfoRequest() = APP_SERVICE.userInfo(Caches.userId)
