/*
 * Applies the work state reported in DriverParams. An onOffice value of 1 puts the driver on duty,
 * and any other value, including null params, puts them at rest. Both branches set the app-wide
 * DriverApp.listeningOrder and the fragment's onOffice together, then switch the visible controls.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.teltedor.common.widget.utils.AnimationState
import com.teltedor.common.widget.utils.showHideAnimation
import com.lornetix.app.DriverApp
import com.lornetix.model.params.DriverParams

/**
 * 上班/休息状态处理器 - 处理 onOffice 结果
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentOrderAction(
    private val fragment: ExpressDriverFragment
) : (DriverParams?) -> Unit {

    /**
     * 处理结果数据
     *
     * @param params 驾驶员参数响应
     */
    override fun invoke(params: DriverParams?) {
        // A null params or a null onOffice fails this test and takes the rest branch.
        if (params?.onOffice == 1) {
            DriverApp.listeningOrder = true
            fragment.onOffice = true
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            // The animation view is shown and started before the work button is hidden.
            fragment.binding.lavWorkStatus.playAnimation()
            fragment.binding.btnWorkStatus.visibility = View.INVISIBLE
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.SHOW)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.SHOW)
            // Going on duty requests the required permissions.
            // ExpressDriverFragmentPermissionAction sends onOffice = 0 through brickMoving only if
            // they are refused.
            fragment.requestRequiredPermissions(ExpressDriverFragmentPermissionAction(fragment))
        } else {
            DriverApp.listeningOrder = false
            fragment.onOffice = false
            fragment.binding.btnWorkStatus.showHideAnimation(AnimationState.SHOW)
            fragment.binding.btnRest.showHideAnimation(AnimationState.GONE)
            fragment.binding.lavWorkStatus.showHideAnimation(AnimationState.HIDE)
            fragment.binding.tvWorking.showHideAnimation(AnimationState.HIDE)
            // The animation is stopped after its view is hidden, so it does not keep running.
            fragment.binding.lavWorkStatus.cancelAnimation()
        }
    }
}
