/*
 * Submits a health punch with value "2" through the fragment's view model; used as a dialog's
 * cancel action.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.model.params.HealthySign

internal class HealthySignPunchAction(private val fragment: HitchCreateTripFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.healthPunch(HealthySign("2"))
    }
}
