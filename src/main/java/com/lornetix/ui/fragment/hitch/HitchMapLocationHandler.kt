/*
 * Location callback for the hitch map; invoking it has no effect.
 */
package com.lornetix.ui.fragment.hitch

import android.location.Location

internal class HitchMapLocationHandler : (Location) -> Unit {
    override fun invoke(p1: Location) {
    }
}
