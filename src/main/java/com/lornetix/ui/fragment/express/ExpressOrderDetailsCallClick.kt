/*
 * Click handler that picks the order's phone number, saves it in fragment.userPhone and sends it
 * with the order id to viewModel.orderCall. The call-result and error handlers later dial
 * userPhone as their fallback.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import com.lornetix.model.OrderInfo

internal class ExpressOrderDetailsCallClick internal constructor(
    private val orderInfo: OrderInfo?,
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<View, Unit> {

    public override fun invoke(it: View) {
        if (orderInfo != null) {
            val isProxy = orderInfo.isProxy
            // Orders placed on someone's behalf are called via the contact's phone
            if (isProxy == 1) {
                fragment.userPhone = orderInfo.orderContacts?.contactsPhone
                fragment.viewModel.orderCall(orderInfo.id, orderInfo.orderContacts?.contactsPhone)
                return
            }
        }
        // Reached for every order whose isProxy is not 1, and for a null order, which sends null
        // id and phone to orderCall.
        fragment.userPhone = orderInfo?.userPhone
        fragment.viewModel.orderCall(orderInfo?.id, orderInfo?.userPhone)
    }
}
