/*
 * Positive-button action of the order-id dialog: copies the order id to the clipboard, confirms
 * with a toast, and then closes the dialog passed in by the button.
 */
package com.lornetix.ui.fragment.chartered

import android.content.DialogInterface
import android.widget.Toast
import com.lornetix.ext.copyToClipboard
import com.lornetix.model.CharterOrderInfo

class CopyOrderIdClick(
    private val fragment: CharteredOrderDetailsFragment,
    private val info: CharterOrderInfo?
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        copyToClipboard(fragment.requireContext(), info?.orderId)
        Toast.makeText(fragment.requireActivity(), "复制成功", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
