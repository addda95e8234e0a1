/*
 * Bridges OnPermissionCallback to one Boolean action, reporting true for a full grant and false
 * for a denial.
 */
package com.lornetix.ui.fragment.main

import com.hjq.permissions.OnPermissionCallback

/**
 * 权限回调类 - 处理权限授予/拒绝的回调
 *
 * 功能：
 * - 权限全部授予时回调 true
 * - 权限被拒绝时回调 false
 *
 * @param action 权限回调时执行的动作
 */
class ExpressDriverFragmentPermissionCallback(
    private val action: (Boolean) -> Unit
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant calls nothing here. Only a full grant reports true.
        if (allGranted) {
            action.invoke(true)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Every denial reports false, whether or not doNotAskAgain is set.
        action.invoke(false)
    }
}
