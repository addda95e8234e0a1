/*
 * Shows a failed request's error message as a short toast on the activity hosting the order
 * details fragment.
 */
package com.lornetix.ui.fragment.chartered

import android.widget.Toast
import com.teltedor.common.network.AppException

class ObserverData3Error(private val fragment: CharteredOrderDetailsFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Toast.makeText(fragment.requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
    }

}
