package com.lornetix.viewmodel

import androidx.lifecycle.ViewModel

import com.lornetix.network.APP_SERVICE

/**
 * 删除商品
 */
suspend fun ViewModel.deleteProduct(productId: String?) =
    APP_SERVICE.deleteProduct(productId)
