/*
 * Handles the arrive-at-start click, either starting the trip through the view model or blocking
 * it with a dialog.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import com.lornetix.model.CharterOrderInfo
import unnamed.alertDialog

class ArriveStartClick(
    private val info: CharterOrderInfo?,
    private val fragment: CharteredOrderDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Trade status 0 shows the unpaid dialog; a null info fails this test and starts the trip.
        if (info?.tradeStatus == 0) {
            alertDialog(UnpaidOrderAlert(fragment, info)).show(fragment.childFragmentManager)
        } else {
            fragment.viewModel.charterArriveStart(fragment.orderId)
        }
    }
}
