/*
 * Sends the JPush id to the app service as a map.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun uploadJpushIdRequest(jpushId: String) =
    APP_SERVICE.uploadJpushId(mapOf("jpushId" to jpushId))
