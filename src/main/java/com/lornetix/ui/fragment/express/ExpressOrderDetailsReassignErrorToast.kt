/*
 * Shows an AppException's errorMsg as a short toast in the fragment's activity. requireActivity
 * throws IllegalStateException if the fragment is detached.
 */
package com.lornetix.ui.fragment.express

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class ExpressOrderDetailsReassignErrorToast internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<AppException, Unit> {

    public override fun invoke(it: AppException) {
        val value = it.errorMsg
        val ctx = fragment.requireActivity()
        Toast.makeText(ctx, value, Toast.LENGTH_SHORT).show()
    }
}
