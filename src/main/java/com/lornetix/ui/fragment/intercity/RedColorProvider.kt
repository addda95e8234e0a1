/*
 * Supplies a fixed color, parsed on each call from its hex string into an ARGB int.
 */
package com.lornetix.ui.fragment.intercity

import android.graphics.Color

internal object RedColorProvider : () -> Int {

    override fun invoke(): Int {
        return Color.parseColor("#FF3333")
    }

}
