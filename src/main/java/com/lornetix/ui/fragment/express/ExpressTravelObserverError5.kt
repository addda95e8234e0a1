/*
 * Handles a failed request by showing only its error message in a short toast, and leaves the next
 * button as it is.
 */
package com.lornetix.ui.fragment.express

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class ExpressTravelObserverError5(private val fragment: ExpressTravelFragment) : (AppException) -> Unit {
		override fun invoke(it: AppException) {
			// requireActivity throws if the fragment is detached.
			Toast.makeText(fragment.requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
		}
	}
