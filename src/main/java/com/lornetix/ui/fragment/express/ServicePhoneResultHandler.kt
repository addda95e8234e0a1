/*
 * Handles a service-phone lookup result. A successful result whose number passes isDialedNumber is
 * dialed; anything else shows a toast.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.ext.callPhone
import com.lornetix.ext.isDialedNumber
import org.jetbrains.anko.toast

internal class ServicePhoneResultHandler(
        private val fragment: ExpressOrderDetailsFragment
) : Function2<Boolean, String?, Unit> {
    override fun invoke(success: Boolean, phone: String?) {
        if (success) {
            if (phone != null && phone.isDialedNumber()) {
                fragment.callPhone(phone)
            } else {
                // A non-null value that can't be dialed is shown as the toast text; null falls
                // back to a fixed message.
                fragment.requireActivity()
                        .toast(phone ?: "获取客服电话失败")
            }
        } else {
            fragment.requireActivity()
                    .toast(phone ?: "获取客服电话失败")
        }
    }
}
