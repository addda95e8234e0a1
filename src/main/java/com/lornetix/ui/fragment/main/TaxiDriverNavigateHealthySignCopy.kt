/*
 * Opens the healthy-sign destination from the fragment, exactly as TaxiDriverNavigateHealthySign
 * does.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.R
import com.lornetix.ext.navi

class TaxiDriverNavigateHealthySignCopy(private val fragment: TaxiDriverFragment) : () -> Unit {
    override fun invoke() {
        fragment.navi(R.id.healthySignFragment)
    }
}
