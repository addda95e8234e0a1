/*
 * Binds a list of strings to item_demanded rows; convert sets nothing, so each row shows only what
 * the layout contains and the list only sets the row count.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

/**
 * 需求订单占位列表；每项的内容由布局给出
 */
class DemandedOrderAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_demanded, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
