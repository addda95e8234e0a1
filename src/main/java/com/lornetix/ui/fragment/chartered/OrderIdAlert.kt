/*
 * Fills an Anko alert with the order id as its message and a copy button that runs
 * CopyOrderIdClick.
 */
package com.lornetix.ui.fragment.chartered

import android.content.DialogInterface
import com.lornetix.model.CharterOrderInfo
import org.jetbrains.anko.AlertBuilder

class OrderIdAlert(
    private val info: CharterOrderInfo?,
    private val fragment: CharteredOrderDetailsFragment
) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.apply {
            title = "订单号"
            // A missing order or order id gives an empty message rather than null.
            message = info?.orderId ?: ""

            positiveButton("复制", CopyOrderIdClick(fragment, info))
        }
    }
}
