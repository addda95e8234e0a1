/*
 * Hooks into the permission library's request flow. Before the system request it toasts what the
 * permissions are for. After a denial marked doNotAskAgain it names the denied permission groups
 * and points the user to system settings.
 */
package com.teltedor.common.permission

import android.app.Activity
import android.widget.Toast
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/**
 * 功能描述：权限请求拦截器，请求时说明权限用途，永久拒绝时提示去设置中授权
 */
class PermissionInterceptor : IPermissionInterceptor {

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        val description = PermissionDescriptionConvert.getPermissionDescription(activity, allPermissions)
        // An empty description skips the toast, and the request proceeds either way.
        if (description.isNotEmpty()) {
            Toast.makeText(activity, description, Toast.LENGTH_LONG).show()
        }
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The library's default denial handling runs first. The settings hint follows only for
        // permanent denials; for example, denied CAMERA and RECORD_AUDIO produce two group names
        // joined by 、.
        super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback)
        if (doNotAskAgain) {
            val names = PermissionNameConvert.permissionsToNames(activity, deniedPermissions).joinToString("、")
            Toast.makeText(activity, "${names}已被永久拒绝，请在系统设置中手动授予", Toast.LENGTH_LONG).show()
        }
    }
}
