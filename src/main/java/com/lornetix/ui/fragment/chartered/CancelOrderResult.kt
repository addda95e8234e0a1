package com.lornetix.ui.fragment.chartered

import android.widget.Toast

class CancelOrderResult(
    private val fragment: CharteredOrderDetailsFragment
) : (Boolean) -> Unit {

    /**
     * A successful cancel navigates back and reports it; a failed one leaves the dialog open.
     */
    override fun invoke(result: Boolean) {
        if (!result) return
        fragment.navigateUp()
        Toast.makeText(fragment.requireActivity(), "取消订单成功", Toast.LENGTH_SHORT).show()
    }
}
