/*
 * Fits the map to the driving route with dp paddings of 80, 80, 150 and 450; it does nothing when
 * no route overlay exists.
 */
package com.lornetix.ui.fragment.hitch

import org.jetbrains.anko.dip

internal class ZoomToRouteAction(private val fragment: HitchCreateTripFragment) : () -> Unit {
    override fun invoke() {
        fragment.drivingRouteOverlay?.zoomToSpan(
            fragment.mActivity.dip(80),
            fragment.mActivity.dip(80),
            fragment.mActivity.dip(150), fragment.mActivity.dip(450)
        )
    }
}
