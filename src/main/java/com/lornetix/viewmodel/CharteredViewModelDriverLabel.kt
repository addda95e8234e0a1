package com.lornetix.viewmodel

import androidx.lifecycle.ViewModel

import com.lornetix.network.APP_SERVICE

/**
 * 加载司机标签
 */
suspend fun ViewModel.driverLabel() =
    APP_SERVICE.driverLabel()
