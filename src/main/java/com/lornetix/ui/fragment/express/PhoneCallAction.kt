/*
 * Dials the given number, or falls back to fragment.userPhone when the given number is null or
 * empty.
 */
package com.lornetix.ui.fragment.express

import com.teltedor.common.ext.isNotNullAndEmpty
import com.lornetix.ext.callPhone

class PhoneCallAction(private val fragment: ExpressTravelFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (it.isNotNullAndEmpty()) {
            fragment.callPhone(it)
        } else {
            fragment.callPhone(fragment.userPhone.orEmpty())
        }
    }

}
