/*
 * Submits a health punch through the fragment's view model, passing a fixed HealthySign value.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.model.params.HealthySign

class TaxiDriverHealthPunchAction(private val fragment: TaxiDriverFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.healthPunch(HealthySign("2"))
    }
}
