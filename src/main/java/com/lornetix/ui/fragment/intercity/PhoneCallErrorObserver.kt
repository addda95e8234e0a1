/*
 * On any failure of the call request, dials the passenger phone saved on the fragment and ignores
 * the error itself.
 */
package com.lornetix.ui.fragment.intercity

import com.teltedor.common.network.AppException
import com.lornetix.ext.callPhone

internal class PhoneCallErrorObserver(
    private val fragment: IntercityDetailsFragment
) : (AppException) -> Unit {

    override fun invoke(e: AppException) {
        callPhone(fragment, fragment.userPhone)
    }

}
