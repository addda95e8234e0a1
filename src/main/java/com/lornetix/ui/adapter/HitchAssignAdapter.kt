/*
 * Binds rows of hitch orders awaiting confirmation. Each row shows the start date, end hour and
 * passenger count, the route with an arrow, a fixed pending label and a new-invitation count that
 * appears only when it is non-zero.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.OrderInfo

class HitchAssignAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_home_assign_order, list) {
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {

        // The text reads as start date, a dash, the end hour, then the passenger count in
        // brackets, such as "…-…[2人]".
        holder.setText(
            R.id.tv_time,
            "${item.startPretime.stampToYearMonthDay()}-${item.endPretime.stampToHour()}" +
                    "[${item.passengerNum}人]"
        )
        holder.setText(
            R.id.tv_address,
            "${item.startLocation} → ${item.endLocation}"
        )
        holder.setText(R.id.tv_order_type, "待确认")
        // With `msgCount` 0 the badge is hidden but its text is still set, so it reads "0个新邀请" if
        // it is ever shown.
        holder.setGone(R.id.tv_order_state, item.msgCount == 0)
        holder.setText(R.id.tv_order_state, "${item.msgCount}个新邀请")
    }
}
