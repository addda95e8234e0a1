/*
 * Handles arriving order info by requesting permissions first, then joining the order only when
 * they were granted.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.model.OrderInfoWrap

class TaxiDriverOrderJoinPrompt(private val fragment: TaxiDriverFragment) : (OrderInfoWrap?) -> Unit {

    override fun invoke(info: OrderInfoWrap?) {
        fragment.requestRequiredPermissions {
            if (it) fragment.orderStatusToJoin(info?.order)
        }
    }
}
