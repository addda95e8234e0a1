/*
 * Fills each travel order row from an OrderInfo. BaseQuickAdapter inflates item_travel_order and
 * calls convert once for each bound position, and convert writes the time, stops, source, price,
 * status, payment tag and business type into the holder. Several fields depend on businessId, so
 * the same status code or timestamp field can lead to different text for different businesses.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.common.ext.isNotNullAndEmpty
import com.lornetix.R
import com.lornetix.ext.stampToMonthDay
import com.lornetix.model.OrderInfo
import android.view.View

class TravelOrderAdapter(list: MutableList<OrderInfo>?):BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_travel_order,list) {
    override fun convert(holder:BaseViewHolder,item: OrderInfo ) {
        // Business ids "2" and "4" show startPretime, and every other id shows createTime; both
        // are formatted by stampToMonthDay.
        val time = when(item!!.businessId){
            "2" -> item.startPretime.stampToMonthDay()
            "4" -> item.startPretime.stampToMonthDay()
            else -> item.createTime.stampToMonthDay()
        }
        // The text is set to empty when sonOrderCount is null or zero, so a recycled row does not
        // keep an earlier count.
        holder.setText(R.id.tv_contain,if(item.sonOrderCount!=null&&item.sonOrderCount>0) "含${item.sonOrderCount}个行程" else "")
        holder.setText(R.id.tv_time,time)
        holder.setText(R.id.tv_start,item.startLocation)
        holder.setText(R.id.tv_end,if(item.endLocation.isNullOrEmpty()) "未填写" else item.endLocation)
        // Both branches set visibility because holders are reused; without GONE, a row with no
        // channel would still show the previous row's source.
        if(isNotNullAndEmpty(item.channel)){
            holder.setText(R.id.tv_source,item.channel)
            holder.getView<View>(R.id.tv_source).visibility = View.VISIBLE
        }else{
            holder.getView<View>(R.id.tv_source).visibility = View.GONE
        }
        holder.setText(R.id.tv_price,"￥"+item.driverFee.toString())

        // Maps orderStatus to a label. Codes 310 and 500 also check whether businessId is "2", and
        // any code not listed gives an empty label.
        val orderStatus = when(item.orderStatus){
            100 -> "已发布"
            210 -> "司机已接单"
            200 -> "前往起点"
            220 -> "行程中"
            310 -> if(item.businessId =="2") {
                when(item.tradeStatus){
                    0 -> "确认费用"
                    else -> "行程中"
                }
            }else{
                "确认费用"
            }
            400 -> "已完成"
            300, 301 -> "行程中"
            500 -> if(item.businessId =="2"){
                // For businessId "2", code 500 with sonOrderCount above 0 gets the same label as
                // code 400.
                if(item.sonOrderCount!=null&&item.sonOrderCount>0) "已完成" else "已取消"
            }else{
                "已取消"
            }
            else -> ""
        }

        holder.setText(R.id.tv_status,orderStatus)

        holder.getView<View>(R.id.tv_payment_tag).visibility = if((item.advancePaymentState == 1)) {
            View.VISIBLE }else{
            View.GONE
        }
        // Business id "4" takes its label from sysName, and unknown ids leave the type text empty.
        val type = when(item!!.businessId){
            "1" -> "顺风车"
            "2" -> "城际"
            "3" -> "出租车"
            "4" -> item.sysName
            "5" -> "包车"
            else -> ""
        }

        holder.setText(R.id.tv_type,type)

    }

}
