/*
 * Dials the delivered phone number when non-empty; a null or empty result falls back to the
 * fragment's stored user phone.
 */
package com.lornetix.ui.fragment.chartered

import com.teltedor.common.ext.isNotNullAndEmpty
import com.lornetix.ext.callPhone

internal class CustomerPhoneObserver(
    private val fragment: CharteredOrderDetailsFragment
) : (String?) -> Unit {
    override fun invoke(phone: String?) {
        if (phone.isNotNullAndEmpty()) {
            callPhone(fragment, phone)
        } else {
            callPhone(fragment, fragment.userPhone)
        }
    }
}
