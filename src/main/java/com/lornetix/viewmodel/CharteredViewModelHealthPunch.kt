package com.lornetix.viewmodel

import androidx.lifecycle.ViewModel

import com.lornetix.model.params.HealthySign
import com.lornetix.network.APP_SERVICE

/**
 * 健康打卡
 */
suspend fun ViewModel.healthPunch(body: HealthySign) =
    APP_SERVICE.healthPunch(body)
