/*
 * When the call-number request fails, dials fragment.userPhone instead, or an empty string if no
 * phone was saved.
 */
package com.lornetix.ui.fragment.express

import com.teltedor.common.network.AppException
import com.lornetix.ext.callPhone

internal class ExpressOrderDetailsCallPhoneOnError internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<AppException, Unit> {

    public override fun invoke(it: AppException) {
        fragment.callPhone(fragment.userPhone.orEmpty())
    }
}
