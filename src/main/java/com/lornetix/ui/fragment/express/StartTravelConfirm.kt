/*
 * Confirm action for the early-start dialog; requests expressStartTravel for fragment.orderId.
 */
package com.lornetix.ui.fragment.express

class StartTravelConfirm(private val fragment: ExpressTravelFragment):()->Unit{
    override fun invoke() {
        fragment.viewModel.expressStartTravel(fragment.orderId)
    }
}
