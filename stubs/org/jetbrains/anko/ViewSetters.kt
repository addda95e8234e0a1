// Stand-in for Anko (anko-commons 0.10.8, org.jetbrains.anko): the property setters the app imports and calls by
// their function names (setTopPadding, setTextColorResource).
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

fun View.setTopPadding(value: Int) {
    topPadding = value
}

fun TextView.setTextColorResource(colorId: Int) {
    textColorResource = colorId
}
