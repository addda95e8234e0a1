package com.lornetix.ui.fragment.express

import android.view.View
import com.lornetix.ext.serviceTelPhone
import com.lornetix.model.OrderInfo

/**
 * Looks up the customer service number for the order's route and hands the result
 * to [ServicePhoneResultHandler].
 */
internal class ServiceCallClick(
        private val orderInfo: OrderInfo?,
        private val fragment: ExpressOrderDetailsFragment
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // A missing order or route id falls back to an empty string, so the lookup still runs and
        // the handler reports its outcome.
        val routeId = orderInfo?.routeId ?: ""
        serviceTelPhone(routeId, ServicePhoneResultHandler(fragment))
    }
}
