/*
 * Declares a package-level resultData holder typed for UserInfo.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.UserInfo

val personalUserInfoLiveData = resultData<UserInfo>()
