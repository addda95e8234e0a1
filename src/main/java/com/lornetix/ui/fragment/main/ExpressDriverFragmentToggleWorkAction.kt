/*
 * Flips the work state each time the observed value arrives, ignoring the value and reading the
 * fragment's current onOffice instead. Going off duty clears DriverApp.listeningOrder and
 * onOffice, brings back the work button and hides the animation. Going on duty does the reverse,
 * and each direction plays its own sound.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.teltedor.common.widget.utils.AnimationState
import com.teltedor.common.widget.utils.showHideAnimation
import com.lornetix.R
import com.lornetix.app.DriverApp

/**
 * 切换上下班操作处理器 - 处理切换工作状态的结果
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentToggleWorkAction(
    private val fragment: ExpressDriverFragment
) : (Any?) -> Unit {

    /**
     * 处理切换工作状态
     *
     * @param value 观察到的数据（未使用）
     */
    override fun invoke(value: Any?) {
        // The branch depends only on local state set here or by ExpressDriverFragmentOrderAction,
        // so both must keep onOffice current.
        if (fragment.onOffice) {
            DriverApp.listeningOrder = false
            fragment.onOffice = false
            fragment.binding.btnWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.GONE)
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.HIDE)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.HIDE)
            // The animation is cancelled after its hide call, matching the rest branch of
            // ExpressDriverFragmentOrderAction.
            fragment.binding.lavWorkStatus.cancelAnimation()
            println("ExpressDriverFragment.observerData：停止听单------------------")
            DriverApp.mediaPlayer.playMedia(R.raw.stop_work)
        } else {
            println("ExpressDriverFragment.observerData：开始听单------------------")
            DriverApp.mediaPlayer.playMedia(R.raw.start_work)
            // Unlike ExpressDriverFragmentOrderAction, going on duty here requests no permissions.
            DriverApp.listeningOrder = true
            fragment.onOffice = true
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.lavWorkStatus.playAnimation()
            // The work button is hidden at once without animation, and INVISIBLE keeps its layout
            // space.
            fragment.binding.btnWorkStatus.visibility = View.INVISIBLE
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.SHOW)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.SHOW)
        }
    }
}
