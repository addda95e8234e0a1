/*
 * Handles a permission result for a tapped ExpressUnOrderAdapter row and joins that row's order
 * when the permission was granted.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.model.OrderInfo
import com.lornetix.ui.adapter.ExpressUnOrderAdapter

class ExpressUnOrderClickHandler(
    private val fragment: ExpressDriverFragment,
    private val adapter: ExpressUnOrderAdapter,
    private val position: Int
): (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // The row is read when the result arrives, not when it was tapped, and the cast fails
            // for any item that is not an OrderInfo.
            val orderInfo = adapter.data[position] as OrderInfo
            fragment.orderStatusToJoin(orderInfo)
        }
    }

}
