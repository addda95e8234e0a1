package com.lornetix.viewmodel

import androidx.lifecycle.ViewModel

import com.lornetix.network.APP_SERVICE

/**
 * 获取健康打卡状态
 */
suspend fun ViewModel.getHealthyStatus(businessId: String?) =
    APP_SERVICE.getHealthyStatus(businessId)
