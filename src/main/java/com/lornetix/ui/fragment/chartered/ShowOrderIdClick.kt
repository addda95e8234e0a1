/*
 * Shows the order id in an Anko alert built by OrderIdAlert and attached to the fragment's
 * activity.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import com.lornetix.model.CharterOrderInfo
import org.jetbrains.anko.alert

class ShowOrderIdClick(
    private val info: CharterOrderInfo?,
    private val fragment: CharteredOrderDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.requireActivity().alert(OrderIdAlert(info, fragment)).show()
    }
}
