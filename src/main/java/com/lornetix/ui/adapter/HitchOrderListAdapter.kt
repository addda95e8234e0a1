/*
 * Binds OrderInfo rows into item_hitch_order_list, filling in time window, phone tail, passengers,
 * driverFee, sub-trip count, start, end, status and carpool-or-charter type. The status label
 * comes from a when over orderStatus. For 210 and 310, businessId and tradeStatus also decide
 * whether the row asks to confirm fees. Codes not listed get an empty label.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToMonthDays
import com.lornetix.ext.toSubLast4
import com.lornetix.model.OrderInfo

class HitchOrderListAdapter(list: List<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_order_list, list.toMutableList()) {


    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        val orderTime =
            "${item.startPretime.stampToMonthDays()} - ${item.endPretime.stampToHour()}"
        // The count appears only for a positive sonOrderCount; null or 0 sets an empty string, so
        // recycled rows are cleared.
        holder.setText(R.id.tv_contain,
            if (item.sonOrderCount != null && item.sonOrderCount > 0)
                "含${item.sonOrderCount}个行程" else "")

        holder.setText(R.id.tv_num, item.passengerNum.toString() + "人")
        holder.setText(R.id.tv_price, "￥${item.driverFee}")
        holder.setText(R.id.tv_time, "尾号${item.userPhone?.toSubLast4()}  $orderTime")
        holder.setText(R.id.tv_start, item.startLocation)
        // A null or empty endLocation falls back to the not-filled placeholder.
        holder.setText(
            R.id.tv_end, if (item.endLocation?.isNotEmpty() == true)
                item.endLocation else "未填写"
        )
        val orderStatus = when (item.orderStatus) {
            100 ->
                "已发布"
            200, 200 ->
                "前往起点"
            // Here only businessId "4" together with tradeStatus 0 shows confirm fees; businessId
            // "2" with tradeStatus 0 still shows driver accepted.
            210 ->
                //tradeStatus为0时需确认费用
                if (item.businessId == "4" && item.tradeStatus == 0)
                    "确认费用"
                else
                    "司机已接单"
            300, 301 ->

                "行程中"
            220 ->
                "行程中"
            // This reverses the 210 rule: any businessId other than "2" shows confirm fees
            // whatever tradeStatus is. Only "2" checks tradeStatus, so "2" with tradeStatus 1
            // shows in trip.
            310 -> {
                if (item.businessId != "2") {
                    "确认费用"
                } else {
                    val isNoPay = item.tradeStatus == 0
                    if (isNoPay) "确认费用" else "行程中"
                }
            }
            400 ->
                //完成
                "已完成"
            500 ->
                "已取消"
            else -> ""
        }
        holder.setText(R.id.tv_status, orderStatus)
        holder.setText(R.id.tv_type, if (item.orderType == 1) "拼车" else "包车")
    }
}
