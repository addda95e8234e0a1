/*
 * Binds past activity entries, and each row shows the start and stop times as one
 * "活动日期：start~stop" line. rl_item is registered for child clicks.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToDate
import com.lornetix.model.TbActiveTicketUser

class AwardHistoricalListAdapter(list: MutableList<TbActiveTicketUser>) :
    BaseQuickAdapter<TbActiveTicketUser, BaseViewHolder>(R.layout.item_award_historical_list, list) {
    init {
        addChildClickViewIds(R.id.rl_item)
    }

    override fun convert(holder: BaseViewHolder, item: TbActiveTicketUser) {
        val value1 = StringBuilder()
        value1.append("活动日期：")
        // The start time is converted with toLong before formatting, while the stop time is used
        // as it is. Either one, when missing, is formatted from 0L.
        value1.append((if (item.activeStartTime != null) item.activeStartTime!!.toLong() else 0L).stampToDate())
            .append('~')
        value1.append((if (item.activeStopTime != null) item.activeStopTime!! else 0L).stampToDate())
        holder.setText(R.id.tv_time, value1.toString())
    }

}
