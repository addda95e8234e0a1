package com.lornetix.viewmodel

import androidx.lifecycle.ViewModel

import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

/**
 * 获取司机信息
 */
suspend fun ViewModel.driverUserInfo() =
    APP_SERVICE.driverUserInfo(Caches.userId)
