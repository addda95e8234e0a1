/*
 * Returns resultData typed as Boolean, the type it uses for the home notice unread flag.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

fun MainViewModel.homeNoticeUnreadInfo() = resultData<Boolean>()
