/*
 * Binds pending invitation orders into item_hitch_home_wx_order rows. Each row shows the start
 * date and end hour with the passenger count in brackets, the route, a fixed pending label and a
 * new-invite count.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.OrderInfo

class HitchWxAssignAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(
        R.layout.item_hitch_home_wx_order,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(
            R.id.tv_time, "${item.startPretime.stampToYearMonthDay()}-${
                item.endPretime.stampToHour()
            }[${item.passengerNum}人]"
        )
        holder.setText(R.id.tv_address, "${item.startLocation} → ${item.endLocation}")
        holder.setText(R.id.tv_order_type, "待处理")
        // Hidden when msgCount is 0; the count text below is set either way.
        holder.setGone(R.id.tv_order_state, item.msgCount == 0)
        holder.setText(R.id.tv_order_state, "${item.msgCount}个新邀请")
    }
}
