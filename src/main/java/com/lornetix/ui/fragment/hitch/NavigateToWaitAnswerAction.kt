/*
 * Opens the wait-answer screen with the received id under "driverOrderId"; a null id goes into the
 * bundle as null.
 */
package com.lornetix.ui.fragment.hitch

import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.ext.navi

internal class NavigateToWaitAnswerAction(private val fragment: HitchCreateTripFragment) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        fragment.navi(R.id.hitchWaitAnswerFragment, bundleOf("driverOrderId" to p1))
    }
}
