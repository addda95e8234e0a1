package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

/**
 * Reads Caches.userId when called, so it requests whichever user is cached at that moment.
 */
suspend fun userInfoRequest() =
        APP_SERVICE.userInfo(Caches.userId)
