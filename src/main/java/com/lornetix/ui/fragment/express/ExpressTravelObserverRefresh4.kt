/*
 * Ignores the emitted value and asks the view model to reload the detail of the fragment's current
 * order.
 */
package com.lornetix.ui.fragment.express

internal class ExpressTravelObserverRefresh4(private val fragment: ExpressTravelFragment) : (Any?) -> Unit {
		override fun invoke(it: Any?) {
			fragment.viewModel.expressOrderDetail(fragment.orderId)
		}
	}
