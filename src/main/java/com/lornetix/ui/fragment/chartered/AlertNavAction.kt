/*
 * Dialog callback that opens the charter code screen from the dialog, passing the fragment's order
 * id and the order price as a string, then dismisses the dialog; the invoke argument is unused.
 */
package com.lornetix.ui.fragment.chartered

import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.model.CharterOrderInfo
import com.lornetix.ui.dialog.AlertBuilderDialog

class AlertNavAction(
    private val dialog: AlertBuilderDialog,
    private val fragment: CharteredOrderDetailsFragment,
    private val info: CharterOrderInfo
) : Function1<AlertBuilderDialog, Unit> {
    override fun invoke(it: AlertBuilderDialog) {
        dialog.navi(
            R.id.charteredCodeFragment, bundleOf(
                "orderId" to fragment.orderId,
                "price" to info.price.toString()
            )
        )
        dialog.dismiss()
    }

}
