/*
 * When the fetched status has onOffice 1, marks the app as listening for orders, starts the
 * working animation, swaps the work button for the rest button and working text, and sets the
 * fragment's onOffice flag.
 */
package com.lornetix.ui.fragment.main

import android.view.View

import com.teltedor.common.widget.utils.AnimationState
import com.teltedor.common.widget.utils.showHideAnimation
import com.lornetix.app.DriverApp
import com.lornetix.model.params.DriverParams

/**
 * 观察工作状态
 */
class ObserveWorkStatusListener(private val fragment: TaxiDriverFragment) :
    (DriverParams?) -> Unit {
    override fun invoke(observeData: DriverParams?) {
        // Null or any other value leaves the views and flags unchanged.
        if (observeData != null && observeData.onOffice == 1) {
            DriverApp.isListeningOrder = true
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.lavWorkStatus.playAnimation()
            fragment.binding.btnWorkStatus.visibility = View.INVISIBLE
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.SHOW)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.SHOW)
            fragment.onOffice = true
        }
    }

}
