package com.lornetix.viewmodel

import com.lornetix.model.UserInfo
import com.lornetix.util.Caches

/**
 * 将返回的用户信息存入缓存
 */

private val userInfo: (UserInfo?) -> Unit = {
    Caches.userInfo = it
}
