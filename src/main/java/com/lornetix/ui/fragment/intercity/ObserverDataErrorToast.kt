/*
 * Error callback for the health check-in status request: shows the AppException's errorMsg as a
 * short toast over the fragment's activity.
 */
package com.lornetix.ui.fragment.intercity

import android.widget.Toast

import com.teltedor.common.network.AppException

/**
 * 健康打卡状态 - 错误提示
 * [AppException.errorMsg]
 */
class ObserverDataErrorToast(
    private val fragment: IntercityDetailsFragment
) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        Toast
            .makeText(fragment.requireActivity(), p1.errorMsg, Toast.LENGTH_SHORT)
            .show()
    }
}
