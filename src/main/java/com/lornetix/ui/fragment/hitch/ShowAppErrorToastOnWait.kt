/*
 * Shows the AppException's errorMsg in a short toast; requireActivity throws when the fragment is
 * detached.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class ShowAppErrorToastOnWait(private val fragment: HitchCreateTripFragment) :
    (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        Toast.makeText(fragment.requireActivity(), p1.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
