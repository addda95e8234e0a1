/*
 * Binds rows of assignment history. Coded order, assignment and status fields are turned into
 * labels, and the row also shows the time span, route, total fee and passenger count.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.OrderInfo

class HitchAssignOrderListAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_history_list, list) {
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // Only `orderType` 1 is labelled as carpool, and every other value is shown as charter.
        holder.setText(R.id.tv_order_type, if (item.orderType == 1) "拼车" else "包车")
        // `assignType` is compared as the string "1". Any other value, null included, reads as
        // reassignment.
        holder.setText(R.id.tv_assign_type, if (item.assignType == "1") "指派" else "改派")
        holder.setText(
            R.id.tv_time,
            "${item.startPretime.stampToYearMonthDay()}-${item.endPretime.stampToHour()}"
        )
        holder.setText(R.id.tv_start, item.startLocation)
        holder.setText(R.id.tv_end, item.endLocation)
        // `totalFee` is shown as-is after the currency sign, with no rounding or formatting.
        holder.setText(R.id.tv_money, "￥${item.totalFee}")
        holder.setText(R.id.tv_passengerNum, "${item.passengerNum}人")
        // Status 1 is pending and 2 is success. Every other value, null included, is shown as
        // failure.
        holder.setText(R.id.tv_status, when (item.assignStatus) {
            1 -> "待确认"
            2 -> "派单成功"
            else -> "派单失败"
        })
    }
}
