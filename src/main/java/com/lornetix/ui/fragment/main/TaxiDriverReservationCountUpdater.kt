package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.model.OrderInfo

class TaxiDriverReservationCountUpdater(private val fragment: TaxiDriverFragment) : (List<OrderInfo>?) -> Unit {

    override fun invoke(list: List<OrderInfo>?) {
        // Hidden only for a known empty list; a null list still shows the badge
        fragment.binding.tvReservationNum.visibility = if (list?.size == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A null list shows the badge with the text "null", because the nullable size is converted
        // to a string.
        fragment.binding.tvReservationNum.text = list?.size.toString()
    }
}
