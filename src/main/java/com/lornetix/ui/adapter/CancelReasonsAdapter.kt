/*
 * Shows cancel reasons as a single-choice list. A tap re-binds the old and the new checked rows,
 * and binding the checked row stores its text in checkedReason.
 */
package com.lornetix.ui.adapter

import androidx.appcompat.widget.AppCompatCheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

class CancelReasonsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cancel_reason) {
    var checkedReason:String?=null
    /**
     * checkedPosition starts at 0, so the first reason is checked before any tap.
     */
    private var checkedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        if (checkedPosition==holder.adapterPosition){
            checkedReason=item
        }
        holder.setText(R.id.tv_reason, item)
        holder.getView<AppCompatCheckedTextView>(R.id.tv_reason).isChecked = checkedPosition==holder.adapterPosition
        holder.itemView.setOnClickListener {
            // The old row is refreshed before checkedPosition moves, so it redraws unchecked.
            notifyItemChanged(checkedPosition)
            checkedPosition = holder.adapterPosition
            notifyItemChanged(checkedPosition)
        }
    }
}
