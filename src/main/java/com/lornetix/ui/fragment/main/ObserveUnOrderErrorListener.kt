/*
 * Hides the pending express order layout whenever loading that list fails; the error itself is
 * ignored.
 */
package com.lornetix.ui.fragment.main

import androidx.core.view.isVisible

import com.teltedor.common.network.AppException

/**
 * 观察是否有待取货 请求失败
 */
class ObserveUnOrderErrorListener(private val fragment: TaxiDriverFragment) :
    (AppException) -> Unit {
    override fun invoke(error: AppException) {
        fragment.binding.layoutExpressUnOrder.isVisible = false
    }

}
