/*
 * Confirm action for arriving at the start; requests expressArriveStart for fragment.orderId.
 */
package com.lornetix.ui.fragment.express

class ArriveStartConfirm(private val fragment: ExpressTravelFragment):()->Unit{
    override fun invoke() {
        fragment.viewModel.expressArriveStart(fragment.orderId)
    }

}
