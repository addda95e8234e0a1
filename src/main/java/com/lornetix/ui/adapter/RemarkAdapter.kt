/*
 * Binds each remark string to tv_remark in an item_remark row; the given list is used directly as
 * the adapter's data.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

/**
 * 订单备注标签
 */
class RemarkAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_remark, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_remark, item)
    }
}
