/*
 * A single-choice list of ProblemType items. select records the chosen index and refreshes all
 * rows. During binding, the row whose adapter position matches gets the blue outline and text
 * colour, and the others get the dark one.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.ProblemType
import org.jetbrains.anko.backgroundResource

class ReportTagTopAdapter(
    list: MutableList<ProblemType>?
) : BaseQuickAdapter<ProblemType, BaseViewHolder>(R.layout.item_report_style, list) {

    /**
     * Highlighted index; it stays -1 until select is first called.
     */
    var position: Int = -1
    fun select(p: Int): Int {
        position = p
        // Every row is rebound so the old highlight is cleared as the new one is drawn.
        notifyDataSetChanged()
        return position
    }

    override fun convert(holder: BaseViewHolder, item: ProblemType) {
        holder.setText(R.id.tv_content, item.typeText)
        if (holder.adapterPosition == position) {
            holder.getView<View>(R.id.rl_item).backgroundResource = R.drawable.shape_round_5dp_1dp_blue
            holder.setTextColor(R.id.tv_content, Color.parseColor("#7798FF"))
        } else {
            holder.getView<View>(R.id.rl_item).backgroundResource = R.drawable.shape_round_5dp_1dp_black
            holder.setTextColor(R.id.tv_content, Color.parseColor("#333333"))
        }
    }
}
