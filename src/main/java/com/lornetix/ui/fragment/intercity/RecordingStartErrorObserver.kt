/*
 * Shows the error message of a failed start request as a short toast. requireActivity throws if
 * the fragment is no longer attached.
 */
package com.lornetix.ui.fragment.intercity

import android.widget.Toast
import com.teltedor.common.network.AppException

internal class RecordingStartErrorObserver(
    private val fragment: IntercityDetailsFragment
) : (AppException) -> Unit {

    override fun invoke(e: AppException) {
        Toast.makeText(fragment.requireActivity(), e.errorMsg, Toast.LENGTH_SHORT)
            .show()
    }

}
