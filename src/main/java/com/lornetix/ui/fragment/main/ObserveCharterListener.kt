/*
 * Shows the charter badge with charterNum plus the observed order count, and hides it when the sum
 * is not positive.
 */
package com.lornetix.ui.fragment.main

import android.view.View

import com.lornetix.model.CharterOrderInfo

/**
 * 观察是否有待出行包车单
 */
class ObserveCharterListener(private val fragment: TaxiDriverFragment) : (List<CharterOrderInfo>?) -> Unit {
    override fun invoke(observeData: List<CharterOrderInfo>?) {
        // A null list counts as 0, so charterNum 2 with 3 orders shows 5.
        if (fragment.charterNum + (observeData?.size ?: 0) > 0) {
            fragment.binding.tvCharteredNum.visibility = View.VISIBLE
            fragment.binding.tvCharteredNum.text =
                (fragment.charterNum + (observeData?.size ?: 0)).toString()
        } else {
            fragment.binding.tvCharteredNum.visibility = View.GONE
        }
    }

}
