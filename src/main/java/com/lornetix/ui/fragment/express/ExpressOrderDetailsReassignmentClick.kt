/*
 * Click handler that opens the reassignment dialog with the order's id, status, start location and
 * point, plus the list last stored by ExpressOrderDetailsSetList. The dialog's positive result
 * goes to ExpressOrderDetailsReassignmentConfirm.
 */
package com.lornetix.ui.fragment.express

import android.view.View
import com.lornetix.model.OrderInfo
import com.lornetix.ui.dialog.ExpressReassignmentDialog

internal class ExpressOrderDetailsReassignmentClick internal constructor(
    private val orderInfo: OrderInfo?,
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<View, Unit> {

    public override fun invoke(it: View) {
        val orderId = orderInfo?.id
        val orderStatus = orderInfo?.orderStatus
        ExpressReassignmentDialog.newInstance(orderId, orderStatus, fragment.list, orderInfo?.startLocation, orderInfo?.startPoint)
            .onPositive(ExpressOrderDetailsReassignmentConfirm(fragment))
            .show(fragment.childFragmentManager)
    }
}
