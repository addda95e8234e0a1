package com.lornetix.viewmodel

import com.teltedor.common.network.BaseResponse
import com.lornetix.model.UserInfo
import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

/**
 * 1.定义协程执行体，和需要同步执行的代码体
 */
private suspend fun userInfoRequest(): BaseResponse<UserInfo> {

    // Reads Caches.userId at call time, so it must be set before this request runs.
    return APP_SERVICE.userInfo(
        Caches.userId
    )
}
