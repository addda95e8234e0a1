/*
 * Handles a failed request by showing its error message in a short toast and then calling
 * resetView on the fragment's next button.
 */
package com.lornetix.ui.fragment.express

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class ExpressTravelObserverError7(private val fragment: ExpressTravelFragment) : (AppException) -> Unit {
		override fun invoke(it: AppException) {
			// requireActivity throws if the fragment is no longer attached.
			Toast.makeText(fragment.requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
			fragment.binding.btnNext.resetView()
		}
	}
