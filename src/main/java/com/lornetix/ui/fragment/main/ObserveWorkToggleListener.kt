/*
 * Flips the driver between working and resting on each toggle event, using the fragment's onOffice
 * flag as the current state and ignoring the event value; the flag, DriverApp.isListeningOrder and
 * the views change together.
 */
package com.lornetix.ui.fragment.main

import android.view.View

import com.teltedor.common.widget.utils.AnimationState
import com.teltedor.common.widget.utils.showHideAnimation
import com.lornetix.app.DriverApp

/**
 * 观察出工收工事件
 */
class ObserveWorkToggleListener(private val fragment: TaxiDriverFragment) : (Any?) -> Unit {
    override fun invoke(observeData: Any?) {
        if (fragment.onOffice) {
            // Going off duty: stop listening, show the work button, and hide the rest button, the
            // working text and the animation.
            DriverApp.isListeningOrder = false
            fragment.onOffice = false
            fragment.binding.btnWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.GONE)
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.HIDE)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.HIDE)
            fragment.binding.lavWorkStatus.cancelAnimation()
        } else {
            // Going on duty does the same steps as ObserveWorkStatusListener does for onOffice 1.
            DriverApp.isListeningOrder = true
            fragment.onOffice = true
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.lavWorkStatus.playAnimation()
            fragment.binding.btnWorkStatus.visibility = View.INVISIBLE
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.SHOW)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.SHOW)
        }
    }

}
