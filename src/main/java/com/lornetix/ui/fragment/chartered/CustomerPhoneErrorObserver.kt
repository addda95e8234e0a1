/*
 * When fetching the customer's phone fails, dials the fragment's stored user phone instead,
 * ignoring the error details.
 */
package com.lornetix.ui.fragment.chartered

import com.teltedor.common.network.AppException
import com.lornetix.ext.callPhone

internal class CustomerPhoneErrorObserver(
    private val fragment: CharteredOrderDetailsFragment
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        callPhone(fragment, fragment.userPhone)
    }
}
