/*
 * Shows each IntercityUnOrderInfo in an item_un_order row as its start and end fence names in two
 * text views.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.IntercityUnOrderInfo

class IntercityUnOrderAdapter(list: MutableList<IntercityUnOrderInfo>) :
    BaseQuickAdapter<IntercityUnOrderInfo, BaseViewHolder>(R.layout.item_un_order, list) {

    override fun convert(holder: BaseViewHolder, item: IntercityUnOrderInfo) {
        holder.setText(R.id.tv_from,item.startFenceName)
        holder.setText(R.id.tv_to,item.endFenceName)
    }

}
