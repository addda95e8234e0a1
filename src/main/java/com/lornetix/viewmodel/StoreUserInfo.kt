/*
 * Function object that caches the given user info in Caches.
 */
package com.lornetix.viewmodel

import com.lornetix.model.UserInfo
import com.lornetix.util.Caches

object StoreUserInfo : (UserInfo) -> Unit {
    override fun invoke(info: UserInfo) {
        Caches.userInfo = info
    }
}
