/*
 * Navigates the given fragment to the healthy-sign destination whenever this no-argument function
 * is invoked.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.R
import com.lornetix.ext.navi

class TaxiDriverNavigateHealthySign(private val fragment: TaxiDriverFragment) : () -> Unit {

    override fun invoke() {
        fragment.navi(R.id.healthySignFragment)
    }
}
