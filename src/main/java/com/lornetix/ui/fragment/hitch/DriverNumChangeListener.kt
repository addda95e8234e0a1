/*
 * Applies a chosen seat count by caching it, setting the order's maximum passengers and
 * relabelling the seat button.
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.util.Caches

internal class DriverNumChangeListener(private val fragment: HitchCreateTripFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Caches.driverNum = p1
        fragment.params.maxPassengerNum = p1
        fragment.binding.btnSeat.text = "提供" + p1 + "个座位"
    }
}
