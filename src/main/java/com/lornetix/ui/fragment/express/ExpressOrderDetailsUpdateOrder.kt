/*
 * Unwraps the order from an OrderInfoWrap and hands it to fragment.updateOrderInfo. A null wrap
 * passes null on.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.model.OrderInfoWrap

internal class ExpressOrderDetailsUpdateOrder internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<OrderInfoWrap?, Unit> {

    public override fun invoke(orderInfoWrap: OrderInfoWrap?) {
        val orderInfo = orderInfoWrap?.order
        fragment.updateOrderInfo(orderInfo)
    }
}
