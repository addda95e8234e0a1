/*
 * Binds order cards with the date, route, fee, distance and optional flight number, and registers
 * clicks on the info and map buttons. orderType decides which views appear: a pickup or drop-off
 * type shows the type label and sysName, while other types show the driving distance to the pickup
 * point instead.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.OrderInfo

class ReservationFormAdapter(
    list: MutableList<OrderInfo>?
) : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_reservation_form, list) {
    init {
        addChildClickViewIds(R.id.btn_info, R.id.btn_map)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // Only the four airport and station types get a label; any other orderType gives an empty
        // string, which drives the visibility switches below.
        val type = when (item.orderType) {
            4 -> "接机"
            5 -> "送机"
            8 -> "接站"
            9 -> "送站"
            else -> ""
        }
        holder.setText(R.id.tv_time, stampToYearMonthDay(item.startPretime))
        // For example, orderType 5 gives "送机", so tv_air and tv_type show and tv_drive_distance
        // hides. Type 1 would give the opposite.
        holder.setGone(R.id.tv_air, type == "")
        holder.setGone(R.id.tv_drive_distance, type != "")
        holder.setGone(R.id.tv_type, type == "")
        holder.setText(R.id.tv_air, type)
        holder.setText(R.id.tv_from, item.startLocation)
        holder.setText(R.id.tv_to, item.endLocation)
        holder.setText(R.id.tv_money, "${item.driverFee}元")
        holder.setText(R.id.tv_distance, "${item.estimateDistance}公里")
        // A flight number that is null or empty hides the view.
        holder.setGone(R.id.tv_fly, item.flightNo == "" || item.flightNo == null)
        holder.setText(R.id.tv_fly, item.flightNo)
        holder.setText(R.id.tv_type, item.sysName)
        holder.setText(R.id.tv_drive_distance, "接驾${item.driveDistance}公里")
    }
}
