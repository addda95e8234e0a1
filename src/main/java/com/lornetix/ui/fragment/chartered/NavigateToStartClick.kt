/*
 * Opens map navigation from the current position to the order's start point, passing the start
 * address and coordinates from the order.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import com.teltedor.common.ext.mmkvDecodeString
import com.lornetix.ext.swapToLatLng
import com.lornetix.model.CharterOrderInfo
import com.quabenix.map.startNavigationMap
import com.quabenix.map.toLatLng

class NavigateToStartClick(
    private val fragment: CharteredOrderDetailsFragment,
    private val info: CharterOrderInfo?
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.requireContext().applicationContext.startNavigationMap(
            "当前位置",
            mmkvDecodeString("lastLocation").toLatLng(),
            info?.startLocation,
            info?.startPoint?.swapToLatLng()
        )
    }
}
