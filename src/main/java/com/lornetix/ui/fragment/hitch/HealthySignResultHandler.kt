/*
 * Turns a health-sign status into the next step: "1" and "2" each show HealthySignDialog, and any
 * other value, including null, publishes the order directly.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.ui.dialog.HealthySignDialog

internal class HealthySignResultHandler(private val fragment: HitchCreateTripFragment) :
    (String?) -> Unit {

    override fun invoke(status: String?) {
        when (status) {
            "1" -> {
                HealthySignDialog.newInstance()
                    .onPositive(HealthySignNavigateAction(fragment))
                    .show(fragment.childFragmentManager)
            }
            "2" -> {
                // For "2", cancelling also submits a health punch, while the positive button still
                // goes to signing.
                HealthySignDialog.newInstance()
                    .onPositive(HealthySignNavigateAgainAction(fragment))
                    .onCancel(HealthySignPunchAction(fragment))
                    .show(fragment.childFragmentManager)
            }

            else -> {
                fragment.publishOrder()
            }
        }
    }

}
