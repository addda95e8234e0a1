/*
 * Binds OrderInfo rows into item_hitch_new_order as selectable cards. The check icon and the card
 * border both follow item.isChecked, so changing that flag shows only after the row is bound
 * again. isShowCheckButton is fixed at construction and hides the icon for every row.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.OrderInfo

class HitchSelfNewOrderAdapter(list: List<OrderInfo>, private val isShowCheckButton: Boolean = true) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_new_order, list.toMutableList()) {


    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setImageResource(R.id.iv_check, if (item.isChecked) R.mipmap.ic_round_checked else R.mipmap.ic_unchecked_circle)
        holder.setGone(R.id.iv_check, !isShowCheckButton)
        // The date shown is createTime, not a trip start time.
        holder.setText(R.id.tv_time, item.createTime.stampToYearMonthDay())
        holder.setText(R.id.tv_start, "${item.startCityName}·${item.startLocation}")
        holder.setText(R.id.tv_end, "${item.endCityName}·${item.endLocation}")
        holder.setText(R.id.tv_num, "剩余${item.remainingSeat}个座位")
        holder.setBackgroundResource(R.id.ll_item, if (item.isChecked) R.drawable.shape_round_10dp_1dp_orange else R.drawable.shape_round_10dp_1dp)

    }


}
