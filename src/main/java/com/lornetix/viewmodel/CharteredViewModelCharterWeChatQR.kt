package com.lornetix.viewmodel

import androidx.lifecycle.ViewModel

import com.lornetix.network.APP_SERVICE

/**
 * 获取包车微信二维码
 */
suspend fun ViewModel.charterWeChatQR(orderId: String?) =
    APP_SERVICE.charterWeChatQR(orderId)
