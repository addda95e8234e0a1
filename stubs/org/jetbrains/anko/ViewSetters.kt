// Stand-in for Anko (anko-commons 0.10.8, org.jetbrains.anko): the property setters the app imports and calls by
// their function names (setTopPadding, setTextColorResource, setBackgroundColor; View's own setBackgroundColor
// is the one a call reaches).
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

fun View.setTopPadding(value: Int) {
    topPadding = value
}

fun TextView.setTextColorResource(colorId: Int) {
    textColorResource = colorId
}

fun View.setBackgroundColor(color: Int) = setBackgroundColor(color)
