/*
 * Shows each ActivitiesOrder as a message row with its title, description and publish time, each
 * placed into its text view as given without further formatting.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.ActivitiesOrder

class MessageListAdapter(list: MutableList<ActivitiesOrder>?) :
    BaseQuickAdapter<ActivitiesOrder, BaseViewHolder>(R.layout.item_message_list, list) {

    override fun convert(helper: BaseViewHolder, item: ActivitiesOrder) {
        helper.setText(R.id.tv_title, item.noticeTitle)
        helper.setText(R.id.tv_content, item.describe)
        helper.setText(R.id.tv_time, item.publishTime)
    }
}
