/*
 * Turns the driver's cancel reasons into strings and opens the cancel dialog for the current order
 * and status. A positive result from the dialog reloads the order through
 * ExpressOrderDetailsReloadAfterCancel.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.model.DriverCancelReasonInfo
import com.lornetix.ui.dialog.ExpressCancelDialog

internal class ExpressOrderDetailsShowCancelDialog internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<List<DriverCancelReasonInfo>?, Unit> {

    public override fun invoke(cancelReasonInfo: List<DriverCancelReasonInfo>?) {
        val outerList = ArrayList<String>()
        // A null list still opens the dialog, with no reasons.
        if (cancelReasonInfo != null) {
            val iterator = cancelReasonInfo.iterator()
            while (iterator.hasNext()) {
                val reason = iterator.next()
                // toString keeps every entry, so a null cancelReason would show as the text
                // "null".
                val obj = reason.cancelReason.toString()
                outerList.add(obj)
            }
        }
        // This dialog is shown on parentFragmentManager, while the reassignment dialog uses
        // childFragmentManager.
        ExpressCancelDialog.newInstance(fragment.driverOrderId, outerList, fragment.orderStatus)
            .onPositive(ExpressOrderDetailsReloadAfterCancel(fragment))
            .show(fragment.parentFragmentManager)
    }
}
