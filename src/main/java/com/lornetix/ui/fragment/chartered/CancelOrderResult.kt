package com.lornetix.ui.fragment.chartered

import android.widget.Toast

class CancelOrderResult(
    private val fragment: CharteredOrderDetailsFragment
) : (Boolean) -> Unit {

    /**
     * The result value is ignored; it always navigates back and reports success.
     */
    override fun invoke(result: Boolean) {
        fragment.navigateUp()
        Toast.makeText(fragment.requireActivity(), "取消订单成功", Toast.LENGTH_SHORT).show()
    }
}
