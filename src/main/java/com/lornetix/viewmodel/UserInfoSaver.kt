/*
 * Writes the given UserInfo into Caches.userInfo and replaces any value stored there before.
 */
package com.lornetix.viewmodel

import com.lornetix.model.UserInfo
import com.lornetix.util.Caches

internal object UserInfoSaver: (UserInfo) -> Unit {
    override fun invoke(info: UserInfo) {
        Caches.userInfo = info
    }
}
