/*
 * Binds FeedbackInfo records to service-schedule rows showing creation time, work content and a
 * status label. It registers btn_info so that button's clicks reach the adapter's child click
 * listener.
 */
package com.lornetix.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToDate
import com.lornetix.model.FeedbackInfo

class ServiceScheduleAdapter(list: MutableList<FeedbackInfo>) :
    BaseQuickAdapter<FeedbackInfo, BaseViewHolder>(R.layout.item_service_schedule, list) {

    init {
        addChildClickViewIds(R.id.btn_info)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackInfo) {
        holder.setText(R.id.tv_time, item.createTime.toLong().stampToDate())
        holder.setText(R.id.tv_content, item.workContent)
        // Codes 2 and 4 show the same label; any other code shows an empty label.
        val status = when(item.workStatus){
            1 ->"待处理"
            2 ->"已处理"
            3 ->"已申诉"
            4 ->"已处理"
            else ->""
        }
        holder.setText(R.id.tv_appeal_type, status)
    }
}
