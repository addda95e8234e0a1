/*
 * Handles the result of the on-duty permission request. On refusal it sends DriverParams with
 * onOffice = 0 and the last saved address and location to viewModel.brickMoving. On grant it does
 * nothing.
 */
package com.lornetix.ui.fragment.main

import com.teltedor.common.ext.mmkvDecodeString
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.DriverParams

/**
 * 权限回调处理器 - 处理异步权限回调
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentPermissionAction(
    private val fragment: ExpressDriverFragment
) : (Boolean) -> Unit {

    /**
     * 处理权限回调
     *
     * @param granted 是否授予权限
     */
    override fun invoke(granted: Boolean) {
        // A grant needs no action because the caller has already set the on-duty state.
        if (!granted) {
            // The place comes from the MMKV key lastAddress, and the point comes from lastLocation
            // converted by toSwapLatLng.
            fragment.viewModel.brickMoving(
                DriverParams(
                    onOffice = 0,
                    place = mmkvDecodeString("lastAddress"),
                    point = mmkvDecodeString("lastLocation").toSwapLatLng()
                )
            )
        }
    }
}
