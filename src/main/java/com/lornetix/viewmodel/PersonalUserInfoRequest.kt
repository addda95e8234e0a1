/*
 * Requests user info for the id cached in Caches.userId, so callers never pass an id.
 */
package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.UserInfo
import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

suspend fun personalUserInfoRequest(): BaseResponse<UserInfo> {
    return APP_SERVICE.userInfo(Caches.userId)
}
