/*
 * Bridges the permission library's callback to a Boolean action: true only when every requested
 * permission is granted, false on any denial.
 */
package com.lornetix.ui.fragment.main

import com.hjq.permissions.OnPermissionCallback

class TaxiDriverPermissionCallback(private val action: (Boolean) -> Unit) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            action(true)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        action(false)
    }
}
