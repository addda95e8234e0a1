/*
 * Reports a failed request by toasting its error message, then clears the progress state on the
 * next button with textHideProgress.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.Toast
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.network.AppException

internal class ShowErrorAndHideProgressAction(private val fragment: HitchCreateTripFragment) :
    (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        Toast.makeText(fragment.requireActivity(), p1.errorMsg, Toast.LENGTH_SHORT).show()
        fragment.binding.btnNext.textHideProgress()
    }
}
