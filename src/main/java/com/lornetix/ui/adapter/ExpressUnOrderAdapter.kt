/*
 * Binds unaccepted order rows. Each row shows time, route, vehicle type, driver fee and distance,
 * plus optional tags for booking mode, airport or station service, and flight number.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.OrderInfo

class ExpressUnOrderAdapter(list: MutableList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_express_order, list) {
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_time, item.startPretime.stampToMonthDays())
        holder.setText(R.id.tv_from, item.startLocation)
        holder.setText(R.id.tv_to, item.endLocation)
        // `pretype` 1 means real-time and 2 means booked. Any other value gives an empty label,
        // which hides the tag below.
        val type = when (item.pretype) {
            1 -> "实时"
            2 -> "预约"
            else -> ""
        }
        // Only order types 4, 5, 8 and 9 get an airport or station tag. All other types leave it
        // empty and hidden.
        val air = when (item.orderType) {
            4 -> "接机"
            5 -> "送机"
            8 -> "接站"
            9 -> "送站"
            else -> ""
        }
        // Hiding is decided by the empty-string result, so the text is still set even when the
        // view is gone.
        holder.setGone(R.id.tv_type, type == "")
        holder.setText(R.id.tv_type, type)
        holder.setGone(R.id.tv_air, air == "")
        holder.setText(R.id.tv_air, air)
        holder.setText(R.id.tv_car_type, item.sysName ?: "暂无")
        // The fee is formatted to two decimals in the default locale, for example 12.5 becomes
        // "12.50元".
        holder.setText(R.id.tv_fee, String.format("%.2f", item.driverFee) + "元")
        holder.setText(R.id.tv_distance, "${item.estimateDistance}公里")
        // The flight view is hidden when the number is null or empty.
        holder.setGone(R.id.tv_fly, item.flightNo == "" || item.flightNo == null)
        holder.setText(R.id.tv_fly, item.flightNo)
    }
}
