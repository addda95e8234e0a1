/*
 * Navigates the fragment to the help destination whenever this no-argument function is invoked.
 */
package com.lornetix.ui.fragment.main

import com.lornetix.R
import com.lornetix.ext.navi

class TaxiDriverNavigateHelp(private val fragment: TaxiDriverFragment) : () -> Unit {

    override fun invoke() {
        fragment.navi(R.id.helpFragment)
    }
}
