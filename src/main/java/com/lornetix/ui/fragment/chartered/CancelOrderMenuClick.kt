package com.lornetix.ui.fragment.chartered

import com.lornetix.ui.dialog.CharterCancelDialog

/**
 * 只针对未开始的订单


 */
internal class CancelOrderMenuClick(
    private val fragment: CharteredOrderDetailsFragment
) : () -> Unit {
    /**
     * Shows the cancel dialog for this order; the chosen reason is handed to the view model's
     * cancelOrder.
     */
    override fun invoke() {
        CharterCancelDialog.newInstance(fragment.orderId)
            .setOnCancelOrder {
                fragment.viewModel.cancelOrder(it)
            }
            .show(fragment.childFragmentManager)
    }

}
