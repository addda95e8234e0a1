/*
 * Binds each OrderInfo into an item_hitch_history_list row. The constructor copies the given list
 * into a mutable list for the adapter. init registers btn_see as a child click target. convert
 * then runs for each bound row: it sets visibility from orderStatus and assignPublicStatus, then
 * fills in the type, time, route, fee, seat and status text.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.OrderInfo

class HitchHistoryOrderAdapter(list: List<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_history_list, list.toMutableList()) {
    init {
        // Clicks on btn_see reach the host's item-child click listener only because its id is
        // registered here.
        addChildClickViewIds(R.id.btn_see)
    }


    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // Both views are set on every bind because rows are recycled. For example, status 100 with
        // assignPublicStatus "0" shows btn_see and hides iv_icon, while status 400 always hides
        // btn_see and shows iv_icon only when assignPublicStatus is "1".
        if (item.orderStatus == 100) {
            if (item.assignPublicStatus == "1") {
                holder.setVisible(R.id.iv_icon, true)
                holder.setVisible(R.id.btn_see, false)
            } else {
                holder.setVisible(R.id.iv_icon, false)
                holder.setVisible(R.id.btn_see, true)
            }
        } else {
            holder.setVisible(R.id.iv_icon, item.assignPublicStatus == "1")
            holder.setVisible(R.id.btn_see, false)
        }
        // Only orderType 1 gets the carpool label; every other value, including 0, reads as
        // charter.
        holder.setText(R.id.tv_order_type, if (item.orderType == 1) "拼车" else "包车")
        holder.setText(R.id.tv_assign_type, "自报")
        holder.setText(
            R.id.tv_time,
            "${item.startPretime.stampToYearMonthDay()}-${item.endPretime.stampToHour()}"
        )
        holder.setText(R.id.tv_start, item.startLocation)
        holder.setText(R.id.tv_end, item.endLocation)
        holder.setText(R.id.tv_money, "￥${item.totalFee}")
        holder.setText(R.id.tv_passengerNum, item.passengerNum.toString() + "人")
        holder.setText(
            R.id.tv_status,
            //100新订单，400已完成，500已取消，其余进行中
            when (item.orderStatus) {
                100 -> "新订单"
                400 -> "已完成"
                500 -> "已取消"
                else -> "进行中"
            }
        )


    }


}
