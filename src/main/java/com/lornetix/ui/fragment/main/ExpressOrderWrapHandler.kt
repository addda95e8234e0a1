/*
 * Joins the wrapped order only after the fragment's required-permission request reports that all
 * were granted.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.model.OrderInfoWrap

class ExpressOrderWrapHandler(
    private val fragment: ExpressDriverFragment
) : (OrderInfoWrap?) -> Unit {
    override fun invoke(orderWrap: OrderInfoWrap?) {
        fragment.requestRequiredPermissions {
            if (it) {
                // A null wrap passes a null order through.
                fragment.orderStatusToJoin(orderWrap?.order)
            }
        }
    }

}
