/*
 * Fills an alert builder with the order id as its message, plus a copy button wired to
 * CopyOrderIdAction.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.model.OrderInfo
import org.jetbrains.anko.AlertBuilder

internal class OrderNumberAlert(
        private val orderInfo: OrderInfo?,
        private val fragment: ExpressOrderDetailsFragment
) : Function1<AlertBuilder<*>, Unit> {
    override fun invoke(it: AlertBuilder<*>) {
        it.title = "订单号"
        it.message = " " + orderInfo?.id
        // The button gets the same fragment and order, so it copies the id shown here.
        it.positiveButton("复制", CopyOrderIdAction(fragment, orderInfo))
    }
}
