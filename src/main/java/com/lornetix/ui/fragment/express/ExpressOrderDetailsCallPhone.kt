/*
 * Handles the number returned for an order call: it dials that number when it is non-empty, and
 * otherwise dials the phone the click handler saved in fragment.userPhone.
 */
package com.lornetix.ui.fragment.express

import com.teltedor.common.ext.isNotNullAndEmpty
import com.lornetix.ext.callPhone

internal class ExpressOrderDetailsCallPhone internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<String?, Unit> {

    public override fun invoke(result: String?) {
        if (result.isNotNullAndEmpty()) {
            fragment.callPhone(result)
        } else {
            // No number returned, fall back to the passenger's own phone
            fragment.callPhone(fragment.userPhone.orEmpty())
        }
    }
}
