/*
 * Acts on a health check-in status string for IntercityDetailsFragment. "1" and "2" show
 * HealthySignDialog, whose confirm opens the sign form. Any other value asks for the microphone
 * permission and then starts the trip for the fragment's child orders.
 */
package com.lornetix.ui.fragment.intercity

import android.Manifest

import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.model.params.HealthySign
import com.lornetix.ui.dialog.HealthySignDialog
import com.lornetix.viewmodel.IntercityViewModel

/**
 * 健康打卡状态处理
 */
class HealthyStatusHandler(
    private val fragment: IntercityDetailsFragment
) : (String) -> Unit {
    /**
     * The status is compared as an exact string, so " 1" or "01" falls to the last branch and
     * starts the trip.
     */
    override fun invoke(p1: String) {
        // "1" shows the dialog with no cancel action, so dismissing it does nothing.
        if (p1 == "1") {
            HealthySignDialog.newInstance()
                .onPositive {
                    fragment.navi(R.id.healthySignFragment)
                }
                .show(fragment.childFragmentManager)
        } else if (p1 == "2") {
            HealthySignDialog.newInstance()
                .onPositive {
                    fragment.navi(R.id.healthySignFragment)
                }
                .onCancel {
                    // Cancelling the "2" dialog reports HealthySign("2") instead of opening the
                    // sign form.
                    fragment.viewModel.healthPunch(HealthySign("2"))
                }
                .show(fragment.childFragmentManager)
        } else {
            // Any other value starts the trip, but only once every requested permission is
            // granted; refusal starts nothing.
            fragment.requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO)) { _, all ->
                if (all) {
                    // 行程开始
                    (fragment.viewModel as IntercityViewModel).intercityStartTravel(fragment.childOrderIds)
                }
            }
        }
    }
}
