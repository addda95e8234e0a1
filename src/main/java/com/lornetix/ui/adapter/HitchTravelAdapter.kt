/*
 * Binds each OrderInfo of a list of hitch trip orders into an item_hitch_travel row. Each row
 * shows an index, a passenger label, the route, a time window, the passenger count and a next-step
 * button whose text and colour follow the order status. A later pass over the reassignment status
 * can grey that button and shows or hides a reassignment label, so the status block must run
 * before it. Taps on the five registered child buttons go to the adapter's child click listener,
 * which is set outside this class.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toSubLast4
import com.lornetix.model.OrderInfo

class HitchTravelAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_travel, list) {

    /**
     * Kept beside the base class's own data; assigning a new list here does not change the rows
     * the adapter binds.
     */
    var list: MutableList<OrderInfo>? = list

    /**
     * Registers the buttons whose taps reach the child click listener instead of the row click.
     */
    init {
        addChildClickViewIds(R.id.btn_navi)
        addChildClickViewIds(R.id.btn_next)
        addChildClickViewIds(R.id.btn_110)
        addChildClickViewIds(R.id.btn_phone)
        addChildClickViewIds(R.id.btn_more)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // Shows the item's place in the data list plus one, so the first row reads 1.
        holder.setText(R.id.tv_index, (getItemPosition(item) + 1).toString())
        // With a null phone the safe call gives null, and the row shows the prefix followed by
        // "null".
        holder.setText(R.id.tv_passenger_name, "尾号${item.userPhone?.toSubLast4()}")
        holder.setText(R.id.tv_start, item.startLocation)
        holder.setText(R.id.tv_end, item.endLocation)
        holder.setText(
            R.id.tv_time,
            "${item.startPretime.stampToMonthDay()} - ${item.endPretime.stampToHour()}"
        )
        // The type label is visible only when orderType is exactly 2; null and every other value
        // hide it.
        holder.setGone(
            R.id.tv_label,
            item.orderType == null || item.orderType != 2)

        holder.setText(R.id.tv_passenger_num, item.passengerNum)


        // Statuses other than 200, 210, 220, 400 and 500 show btn_next blank and grey, so a
        // recycled holder does not keep the text and colour of an earlier row.
        if (item.orderStatus == 200) {
            holder.setText(R.id.btn_next, "到达起点")
            holder.setBackgroundColor(R.id.btn_next, Color.parseColor("#2E58F1"))
        } else if (item.orderStatus == 210) {
            holder.setText(R.id.btn_next, "乘客上车")
            holder.setBackgroundColor(R.id.btn_next, Color.parseColor("#2E58F1"))
        } else if (item.orderStatus == 220) {
            // For status 220, a tradeStatus of 0 gives grey with the wait-for-payment text. Null
            // or any other tradeStatus keeps the button blue with the arrive-at-destination text.
            if (item.tradeStatus == null || item.tradeStatus != 0) {
                holder.setText(R.id.btn_next, "到达目的地")
                holder.setBackgroundColor(R.id.btn_next, Color.parseColor("#2E58F1"))
            } else {
                holder.setText(R.id.btn_next, "等待乘客支付")
                holder.setBackgroundColor(R.id.btn_next, Color.parseColor("#CDCDCD"))
            }
        } else if (item.orderStatus == 400) {
            holder.setText(R.id.btn_next, "评价")
            holder.setBackgroundColor(R.id.btn_next, Color.parseColor("#2E58F1"))
        } else if (item.orderStatus == 500) {
            holder.setText(R.id.btn_next, "已取消")
            holder.setBackgroundColor(R.id.btn_next, Color.parseColor("#CDCDCD"))
        } else {
            holder.setText(R.id.btn_next, "")
            holder.setBackgroundColor(R.id.btn_next, Color.parseColor("#CDCDCD"))
        }

        // Runs after the status block, so status 1 greys btn_next whatever colour its status gave
        // it. Status 2 and all other values keep that colour and enable the button.
        when (item.orderAssignStatus) {
            1 -> {//改派处理中
                holder.setText(R.id.tv_label1, "改派中")
                holder.setGone(R.id.tv_label1, false)
                holder.setBackgroundColor(R.id.btn_next, Color.parseColor("#CDCDCD"))
            }
            2 -> {//改派失败
                holder.setText(R.id.tv_label1, "改派失败")
                holder.setGone(R.id.tv_label1, false)
                holder.setEnabled(R.id.btn_next, true)
            }
            else -> {
                holder.setGone(R.id.tv_label1, true)
                holder.setEnabled(R.id.btn_next, true)
            }
        }
    }

}
