package com.lornetix.viewmodel

import androidx.lifecycle.ViewModel

import com.lornetix.network.APP_SERVICE

/**
 * 首页是否有未读通知
 */
suspend fun ViewModel.homeNoticeUnread() =
    APP_SERVICE.homeNoticeUnread()
