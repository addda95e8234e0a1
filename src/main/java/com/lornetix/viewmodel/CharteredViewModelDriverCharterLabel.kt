package com.lornetix.viewmodel

import androidx.lifecycle.ViewModel

import com.lornetix.network.APP_SERVICE

/**
 * 加载包车司机标签
 */
suspend fun ViewModel.driverCharterLabel() =
    APP_SERVICE.driverCharterLabel()
