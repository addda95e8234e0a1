/*
 * When the cancel dialog reports true, reloads the order detail and the driver's cancel info for
 * fragment.driverOrderId. A false result does nothing.
 */
package com.lornetix.ui.fragment.express

internal class ExpressOrderDetailsReloadAfterCancel internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<Boolean, Unit> {

    public override fun invoke(it: Boolean) {
        if (it) {
            val orderId = fragment.driverOrderId
            fragment.viewModel.expressOrderDetail(orderId)
            val orderId2 = fragment.driverOrderId
            fragment.viewModel.getDriverCancelOrder(orderId2)
        }
    }
}
