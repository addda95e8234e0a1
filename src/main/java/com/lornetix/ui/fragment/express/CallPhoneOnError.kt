/*
 * Error handler that ignores the exception and dials fragment.userPhone, or an empty string when
 * it is unset.
 */
package com.lornetix.ui.fragment.express

import com.teltedor.common.network.AppException
import com.lornetix.ext.callPhone

class CallPhoneOnError(private val fragment: ExpressTravelFragment):(AppException)->Unit{
    override fun invoke(p1: AppException) {
        fragment.callPhone(fragment.userPhone.orEmpty())
    }
}
