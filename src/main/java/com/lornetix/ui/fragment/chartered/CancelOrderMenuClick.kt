package com.lornetix.ui.fragment.chartered

import com.lornetix.ui.dialog.CharterCancelDialog

/**
 * 只针对未开始的订单


 */
internal class CancelOrderMenuClick(
    private val fragment: CharteredOrderDetailsFragment
) : () -> Unit {
    /**
     * Shows the cancel dialog for this order; the dialog cancels it with the chosen reason.
     */
    override fun invoke() {
        CharterCancelDialog.newInstance(fragment.orderId)
            .setOnCancelOrder(CancelOrderResult(fragment))
            .show(fragment.childFragmentManager)
    }

}
