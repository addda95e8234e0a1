/*
 * Speaks a fixed message, then leaves the order details by popping back to the home screen that
 * matches the cached driver's business type.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.R
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.speak
import com.lornetix.util.Caches

internal class ExpressOrderDetailsReassignedNavigate internal constructor(
    private val fragment: ExpressOrderDetailsFragment,
) : Function1<Any?, Unit> {

    public override fun invoke(obj: Any?) {
        speak("订单改派成功")
        val driverInfo = Caches.getDriverInfo()
        // Taxi drivers (business type "3") go back to the taxi home screen
        if ((driverInfo != null) && (driverInfo.driverBusinessType == "3")) {
            fragment.naviPopUpTo(R.id.taxiDriverFragment)
        } else {
            fragment.naviPopUpTo(R.id.expressDriverFragment)
        }
    }
}
