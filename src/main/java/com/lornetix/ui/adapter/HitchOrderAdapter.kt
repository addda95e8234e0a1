/*
 * Binds OrderInfo rows into item_hitch_order. Each row shows the start date with the offered seat
 * count, the city-qualified route, a status line and a new-invitation badge.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDay
import com.lornetix.model.OrderInfo

class HitchOrderAdapter(list: List<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_order, list.toMutableList()) {


    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(
            R.id.tv_time,
            "${item.startTimeTwo.stampToMonthDay()}[提供${item.maxPassengerNum}个座位]"
        )
        holder.setText(
            R.id.tv_address, "${item.startCityName}·${item.startLocation} → ${item.endCityName}·${item.endLocation}"
        )
        // Only orderStatus 100 shows the searching-for-passengers text; every other status reads
        // as in progress.
        holder.setText(
            R.id.tv_order_type, if (item.orderStatus == 100) "正在寻找顺路乘客" else "进行中"
        )

        // The badge is hidden when msgCount is 0, yet its text is still set, so a recycled row
        // shows the current count.
        holder.setGone(R.id.tv_order_state, item.msgCount == 0)
        holder.setText(R.id.tv_order_state, "${item.msgCount}个新邀请")

    }

}
