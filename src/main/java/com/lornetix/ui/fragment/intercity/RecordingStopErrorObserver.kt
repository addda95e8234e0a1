/*
 * Shows the error message of a failed stop request as a short toast, using the fragment's activity
 * as the context.
 */
package com.lornetix.ui.fragment.intercity

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class RecordingStopErrorObserver(
    private val fragment: IntercityDetailsFragment
) : (AppException) -> Unit {

    override fun invoke(e: AppException) {
        Toast.makeText(fragment.requireActivity(), e.errorMsg, Toast.LENGTH_SHORT)
                .show()
    }

}
