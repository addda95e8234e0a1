/*
 * Back-press callback that does nothing when invoked, ignoring its argument.
 */
package com.lornetix.ui.fragment.main

import androidx.activity.OnBackPressedCallback

object EmptyBackPressedHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {

    }

}
