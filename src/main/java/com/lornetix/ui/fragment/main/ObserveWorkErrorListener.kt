/*
 * Shows the error message of a failed work status request as a short toast on the fragment's
 * activity.
 */
package com.lornetix.ui.fragment.main

import android.widget.Toast

import com.teltedor.common.network.AppException

/**
 *  观察工作状态 请求失败
 */
class ObserveWorkErrorListener(private val fragment: TaxiDriverFragment) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        Toast.makeText(fragment.requireActivity(), error.errorMsg, Toast.LENGTH_SHORT).show()
    }

}
