/*
 * Converts dp to px for View and Fragment, truncating the result; 3dp at density 2.75 gives 8.
 */
package com.minevio.widget.util

import android.view.View
import androidx.fragment.app.Fragment

/**
 * dp转px
 */
fun View.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Fragment.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
