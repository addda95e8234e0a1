/*
 * Handles the finish-order click by passing the fragment's order id to the view model.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View

class FinishOrderClick(
    private val fragment: CharteredOrderDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.charterFinishOrder(fragment.orderId)
    }
}
