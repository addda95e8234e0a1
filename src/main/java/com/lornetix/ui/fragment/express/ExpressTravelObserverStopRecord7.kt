/*
 * Stops recording through RecordService with the fragment's context, then reloads the detail of
 * the current order.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.service.RecordService

internal class ExpressTravelObserverStopRecord7(private val fragment: ExpressTravelFragment) : (String?) -> Unit {
		override fun invoke(it: String?) {
			arrayListOf<String?>().add(fragment.orderId)
			// requireContext throws if the fragment is no longer attached.
			RecordService.stopRecording(fragment.requireContext())
			fragment.viewModel.expressOrderDetail(fragment.orderId)
		}
	}
