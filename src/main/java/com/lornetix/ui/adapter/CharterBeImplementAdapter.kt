/*
 * Fills each row of a charter order list with the trip type, duration, route, price and departure
 * day, and toggles between two button areas. The `type` given at construction decides which area
 * shows and applies to every row. Taps on the confirm and cancel buttons go to the adapter's
 * child-click listener.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.formatMoney
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.CharterOrderInfo

class CharterBeImplementAdapter(
    var list: MutableList<CharterOrderInfo>,
    customType: Int = 1,
) :
    BaseQuickAdapter<CharterOrderInfo, BaseViewHolder>(R.layout.item_chartered_order, list) {
    val type: Int = customType

    init {
        // Registering these ids sends taps on the two buttons to the adapter's child-click
        // listener rather than the row click listener.
        addChildClickViewIds(R.id.btn_confirm)
        addChildClickViewIds(R.id.btn_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: CharterOrderInfo) {
        item.run {
            //1:按小时来算, 其他:按天来算
            when (productType) {
                // A `productCount` of 3 shows "3小时" here and "3天" in the else branch.
                1 -> {
                    holder.setText(R.id.tv_state, "小时包车")
                    holder.setText(R.id.tv_depart_time, "${productCount}小时")
                }
                else -> {
                    holder.setText(R.id.tv_state, "按天包车")
                    holder.setText(R.id.tv_depart_time, "${productCount}天")
                }
            }
            holder.setText(R.id.tv_title, productTitle)
            holder.setText(R.id.tv_from, startLocation)
            // A null or empty destination shows a placeholder instead of a blank field.
            holder.setText(R.id.tv_to, if (endLocation.isNullOrEmpty()) "未填写" else endLocation)
            holder.setText(R.id.tv_price, price.formatMoney())
            // A null `startPretime` is formatted as 0 instead of throwing.
            holder.setText(R.id.tv_time, "${((startPretime ?: 0L)).stampToMonthDays()} 出发")
            // With type 1, `layout_order` is hidden and `layout_details` shown; any other type
            // does the reverse, so exactly one of them is visible.
            holder.setGone(R.id.layout_order, type == 1)
            holder.setGone(R.id.layout_details, type != 1)
        }
    }
}
