/*
 * Reports an upload failure by toasting its error message on the activity that hosts the fragment.
 */
package com.lornetix.ui.fragment.chartered

import android.widget.Toast
import com.teltedor.common.network.AppException

class UploadStateError(private val fragment: CharteredOrderDetailsFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Toast.makeText(fragment.requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
    }

}
