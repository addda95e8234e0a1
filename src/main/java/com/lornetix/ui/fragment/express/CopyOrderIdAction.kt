/*
 * Copies the order id to the clipboard, shows a toast and then dismisses the dialog. It serves as
 * the click callback for an alert button.
 */
package com.lornetix.ui.fragment.express

import android.content.DialogInterface
import com.lornetix.ext.copyToClipboard
import com.lornetix.model.OrderInfo
import org.jetbrains.anko.toast

internal class CopyOrderIdAction(
        private val fragment: ExpressOrderDetailsFragment,
        private val orderInfo: OrderInfo?
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        // A null order or id copies an empty string.
        fragment.requireContext().copyToClipboard(orderInfo?.id.orEmpty())
        fragment.requireActivity().toast("复制成功")
        it.dismiss()
    }
}
