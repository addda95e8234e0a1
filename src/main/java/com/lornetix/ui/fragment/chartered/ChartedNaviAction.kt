/*
 * Click handler that opens the charter code screen from the fragment with the fragment's order id
 * and the order price.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.model.CharterOrderInfo

class ChartedNaviAction(
    private val fragment: CharteredOrderDetailsFragment,
    private val info: CharterOrderInfo?,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.navi(
            R.id.charteredCodeFragment, bundleOf(
                "orderId" to fragment.orderId,
                "price" to info?.price.toString()
            )
        )
    }


}
