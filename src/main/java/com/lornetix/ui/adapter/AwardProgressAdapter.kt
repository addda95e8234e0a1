/*
 * Binds progress step labels in a list, using each string as the step text and hiding the
 * connecting line under the last step.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

class AwardProgressAdapter(var list: MutableList<String>,var activeType:String): BaseQuickAdapter<String,BaseViewHolder>(
    R.layout.item_award_progress,list) {
    init {
        addChildClickViewIds(R.id.rl_item)
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        var position=holder.adapterPosition
        val viewLine = holder.getView<View>(R.id.view_line)
        val viewOval = holder.getView<View>(R.id.view_oval)
        val blueColor = Color.parseColor("#0070E0")
        val grayColor = Color.parseColor("#CBCBCB")
        holder.setText(R.id.tv_progress_type,item)
        // The last row is found by comparing the holder's position with list.size - 1. For
        // example, position 2 of 3 items hides its line.
        if (position==list.size-1){
            viewLine.visibility=View.GONE
        }
    }

}
