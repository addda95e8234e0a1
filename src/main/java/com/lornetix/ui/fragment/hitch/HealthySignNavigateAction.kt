/*
 * Navigates the owning fragment to the healthy sign screen; the result handler uses it for status
 * "1".
 */
package com.lornetix.ui.fragment.hitch

import com.lornetix.R
import com.lornetix.ext.navi

internal class HealthySignNavigateAction(private val fragment: HitchCreateTripFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.navi(R.id.healthySignFragment)
    }
}
