/*
 * Back-press handler that does nothing with the callback it receives.
 */
package com.lornetix.ui.fragment.express

import androidx.activity.OnBackPressedCallback

object NoOpBackPressedCallback: (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {

    }

}
