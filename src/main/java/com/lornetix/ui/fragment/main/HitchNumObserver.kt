/*
 * Shows the hitch-number label only for a positive count and writes the count as the label's text.
 */
package com.lornetix.ui.fragment.main

import android.view.View

class HitchNumObserver(private val fragment: ExpressDriverFragment): (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // A null count leaves visibility as it was, but the text is still set from it.
        it?.let { n ->
            fragment.binding.tvHitchNum.visibility = if (n > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        fragment.binding.tvHitchNum.text = "${it}"
    }
}
