/*
 * Handles the customer-service phone lookup, which passes a success flag and a string. The string
 * is dialed only when the flag is true and the string passes isDialedNumber.
 */
package com.lornetix.ui.fragment.intercity

import android.widget.Toast

import com.lornetix.ext.callPhone
import com.lornetix.ext.isDialedNumber

/**
 * navigation - 客服电话
 */
class ToolbarPhoneCallback(
    private val fragment: IntercityDetailsFragment
) : (Boolean, String?) -> Unit {
    override fun invoke(p1: Boolean, p2: String?) {
        if (p1) {
            if (p2 != null && p2.isDialedNumber()) {
                callPhone(fragment, p2)
            } else {
                // On success with a string that cannot be dialed, that string is shown as the
                // toast, or a fixed failure message if the string is null.
                Toast
                    .makeText(fragment.requireActivity(), p2 ?: "获取客服电话失败", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // On failure, the string is shown the same way, falling back to the fixed message.
            Toast
                .makeText(fragment.requireActivity(), p2 ?: "获取客服电话失败", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
