/*
 * Spaces the items of a horizontal list so n items get n+1 equal gaps: one before the first item
 * and one after each.
 */
package com.lornetix.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表的间距：首项左侧与每项右侧各留 horizontalSpacing
 */
class HomeSpaceItemDecoration(private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Adapter position 0 belongs only to the first item, so the leading gap appears once.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = horizontalSpacing
        }
        outRect.right = horizontalSpacing
    }
}
