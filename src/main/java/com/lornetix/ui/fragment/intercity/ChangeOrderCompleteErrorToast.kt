/*
 * Error callback for ending a trip: shows the AppException's errorMsg as a short toast over the
 * fragment's activity.
 */
package com.lornetix.ui.fragment.intercity

import android.widget.Toast

import com.teltedor.common.network.AppException

/**
 * 乘车行程 - 结束行程 - 错误提示
 * [AppException.errorMsg]
 */
class ChangeOrderCompleteErrorToast(
    private val fragment: IntercityDetailsFragment
) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        // requireActivity throws if the fragment is not attached to an activity when the error
        // arrives.
        Toast
            .makeText(fragment.requireActivity(), p1.errorMsg, Toast.LENGTH_SHORT)
            .show()
    }
}
