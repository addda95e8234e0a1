/*
 * Shows driver labels as tags, styled blue with a blue border when the label's `isCheck` is set.
 * The tags can also be switched to disabled as a group.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.CharteredDriverLabel

class CharteredDriverLabelAdapter(list:MutableList<CharteredDriverLabel>?): BaseQuickAdapter<CharteredDriverLabel,BaseViewHolder>(R.layout.item_chartered_tag,list){

    private var isEnabled:Boolean = true

    override fun convert(holder: BaseViewHolder, item: CharteredDriverLabel) {
        holder.setText(R.id.tv_reason,item.name)
        // Every tag reads the shared flag, so disabling applies to all rows together.
        holder.setEnabled(R.id.tv_reason,isEnabled)
        holder.setTextColorRes(R.id.tv_reason,if(item.isCheck) R.color.themeColor else R.color.textBlackLight)
        holder.setBackgroundResource(R.id.tv_reason,if(item.isCheck) R.drawable.stroke_round_blue_5dp_1dp else R.drawable.stroke_round_5dp_1dp)
    }

    /**
     * This only changes the flag. Rows already bound keep their old state until they are bound
     * again, so the caller has to refresh the adapter for the change to show.
     */
    fun updateIsEnabled(){
        isEnabled = false
    }
}
