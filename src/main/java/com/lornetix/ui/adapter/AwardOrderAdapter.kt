/*
 * Binds trip orders linked to an award: the finish date, the start and end places, a status label
 * from orderStatus and a service label from businessId. Taps on cl_item are sent as child clicks.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.OrderInfo

/**
 * 关联行程订单
 */
class AwardOrderAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_travel_order,list) {
    init {
        addChildClickViewIds(R.id.cl_item)
    }
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_time,stampToMonthDays(item.finishTime))
        holder.setText(R.id.tv_start,item.startLocation)
        holder.setText(R.id.tv_end,item.endLocation)
        // Only 310, 400 and 500 have their own labels, so any other code, such as 200, shows 进行中.
        holder.setText(R.id.tv_status,when(item.orderStatus){
            310->"确认费用"
            400->"已完成"
            500->"已取消"
            else->"进行中"
        })
        // Business id "4" takes the order's own sysName, and an unknown id leaves the label empty.
        holder.setText(R.id.tv_type,when(item.businessId){
            "1"->"顺风车"
            "2"->"城际"
            "3"->"出租车"
            "4"->item.sysName
            "5"->"包车"
            else->""
        })
    }
}
