/*
 * Shows notification rows whose content comes from the layout; tapping a row's close button
 * removes that row's item.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

/**
 * 首页通知；关闭按钮移除该条
 */
class NotificationAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_notification, list) {

    init {
        addChildClickViewIds(R.id.btn_close)
        // removeAt drops the item at the clicked position from the data and updates the list on
        // screen.
        setOnItemChildClickListener { _, _, position -> removeAt(position) }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
