/*
 * Confirm action for arriving at the end: clears isPlay, then requests expressArriveEnd.
 */
package com.lornetix.ui.fragment.express

class ArriveEndConfirm(private val fragment: ExpressTravelFragment):()->Unit{
    override fun invoke() {
        fragment.isPlay = false
        fragment.viewModel.expressArriveEnd(fragment.orderId)
    }
}
