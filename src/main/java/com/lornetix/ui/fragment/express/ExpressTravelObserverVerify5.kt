/*
 * Picks the next step from a Boolean result: true opens the phone-number verification screen, and
 * false or null asks the view model to receive the passenger.
 */
package com.lornetix.ui.fragment.express

import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.ext.navi

internal class ExpressTravelObserverVerify5(private val fragment: ExpressTravelFragment) : (Boolean?) -> Unit {
		override fun invoke(it: Boolean?) {
			// Comparing with true makes null take the same path as false.
			if (it == true) {
				// The bundle passes the phone suffix and the order id to the destination screen
				// under these two keys.
				fragment.navi(
					R.id.expressVerifyPhoneNumberFragment,
					bundleOf(
						"realPhoneSuffix" to fragment.realPhoneSuffix,
						"orderId" to fragment.orderId
					)
				)
				fragment.binding.btnNext.resetView()
			} else {
				fragment.viewModel.expressReceivePassenger(fragment.orderId)
			}
		}
	}
