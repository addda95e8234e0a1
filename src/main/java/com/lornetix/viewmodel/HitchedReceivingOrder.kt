/*
 * Suspending call that sends inviteId with the MMKV string stored under "lastAddress" and the
 * "lastLocation" string passed through toSwapLatLng.
 */
package com.lornetix.viewmodel

import com.teltedor.common.ext.mmkvDecodeString
import com.lornetix.ext.toSwapLatLng
import com.lornetix.network.APP_SERVICE

suspend fun hitchedReceivingOrder(inviteId: String?) =
    APP_SERVICE.hitchedReceivingOrder(inviteId, mmkvDecodeString("lastAddress"),
        mmkvDecodeString("lastLocation").toSwapLatLng())
