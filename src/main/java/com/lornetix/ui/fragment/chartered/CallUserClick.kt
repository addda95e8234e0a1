/*
 * Handles a call-user click by storing the order's phone number on the fragment, then asking the
 * view model to place the call.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import com.lornetix.model.CharterOrderInfo

class CallUserClick(
    private val fragment: CharteredOrderDetailsFragment,
    private val info: CharterOrderInfo?
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.userPhone = info?.userPhone
        fragment.viewModel.orderCall(fragment.orderId, info?.userPhone)
    }
}
