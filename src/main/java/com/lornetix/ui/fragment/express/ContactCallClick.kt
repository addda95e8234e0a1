/*
 * Click handler that picks the number to call: the order contact's phone when isProxy is 1,
 * otherwise the user's phone.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import com.lornetix.model.OrderInfoWrap

class ContactCallClick(private val info: OrderInfoWrap?, private val fragment: ExpressTravelFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (info?.order?.isProxy == 1) {
            // userPhone is stored before orderCall, so handlers that fall back to it use the same
            // number.
            fragment.userPhone = info.order.orderContacts?.contactsPhone
            fragment.viewModel.orderCall(fragment.orderId, info.order.orderContacts?.contactsPhone)
        } else {
            fragment.userPhone = info?.order?.userPhone
            fragment.viewModel.orderCall(fragment.orderId, info?.order?.userPhone)
        }
    }
}
