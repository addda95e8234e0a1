/*
 * Handles the number returned by a call request. A non-empty number is dialed directly; a null or
 * empty one falls back to the passenger phone saved on the fragment.
 */
package com.lornetix.ui.fragment.intercity

import com.teltedor.common.ext.isNotNullAndEmpty
import com.lornetix.ext.callPhone

internal class PhoneCallObserver(
    private val fragment: IntercityDetailsFragment
) : (String?) -> Unit {

    override fun invoke(phone: String?) {
        if (phone.isNotNullAndEmpty()) {
            fragment.callPhone(phone)
        } else {
            callPhone(fragment, fragment.userPhone)
        }
    }

}
