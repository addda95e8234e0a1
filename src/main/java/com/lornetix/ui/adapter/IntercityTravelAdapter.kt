/*
 * Binds intercity trip orders into item_intercity_travel rows. Each row shows an index, the
 * passenger name, the route, a time window, an airport pickup icon, the driver fee with its
 * payment state, a next-step button and a horizontal list of remark tags. The button's colour,
 * enabled state and text are chosen from orderStatus, and for some statuses also from orderType,
 * tradeStatus and payType. Four child buttons are registered so that their taps reach the
 * adapter's child click listener, which is set outside this class.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.widget.text.FoolTextView
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToMonthDay
import com.lornetix.model.OrderInfo

class IntercityTravelAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_intercity_travel, list) {

    init {
        addChildClickViewIds(R.id.btn_navi)
        addChildClickViewIds(R.id.btn_next)
        addChildClickViewIds(R.id.btn_more)
        addChildClickViewIds(R.id.btn_phone)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_index, (getItemPosition(item) + 1).toString())
        holder.setText(R.id.tv_passenger_name, item.userName)
        holder.setText(R.id.tv_start, item.startLocation)
        holder.setText(R.id.tv_end, item.endLocation)
        holder.setText(
            R.id.tv_time,
            "${item.startPretime.stampToMonthDay()} - ${item.endPretime.stampToHour()}"
        )
        // The pickup icon shows only when airportFlag is set and not 0.
        holder.setGone(
            R.id.iv_pickup,
            (item.airportFlag == null || item.airportFlag == 0)
        )

        holder.setText(R.id.tv_pay_fee, item.driverFee.toString() + "元")
        // tradeStatus 0, 1 and -1 each map to a payment label; null or any other value clears the
        // text.
        holder.setText(
            R.id.tv_pay_type, when (item.tradeStatus) {
                0 -> "确认费用"
                1 -> "已支付"
                -1 -> "已退款"
                else -> ""
            }
        )
        // Fetched as FoolTextView, so the btn_next view in the layout has to be of that type for
        // the cast to succeed.
        val button =
            holder.getView<FoolTextView>(R.id.btn_next)
        holder.setGone(R.id.btn_phone, false)
        // Each status branch sets the colour, enabled state and text of btn_next. An unlisted
        // status shows it blank, grey and disabled, so a recycled holder keeps none of them.
        when (item.orderStatus) {
            // Statuses 100 and 200 both leave the button grey and disabled. They show the parcel
            // text when orderType is 3 and the passenger text otherwise.
            100 -> {
                button.setBackgroundColor(Color.parseColor("#CDCDCD"))
                button.isEnabled = false
                if (item.orderType == 3) {
                    button.text = "已取件"
                } else {
                    button.text = "接到乘客"
                }
            }
            200 -> {
                button.setBackgroundColor(Color.parseColor("#CDCDCD"))
                button.isEnabled = false
                if (item.orderType == 3) {
                    button.text = "已取件"
                } else {
                    button.text = "接到乘客"
                }
            }
            // 210 is the first status in which the pickup step can be tapped: the button turns
            // orange and is enabled.
            210 -> {
                button.setBackgroundColor(Color.parseColor("#FF8533"))

                button.isEnabled = true
                if (item.orderType == 3) {
                    button.text = "已取件"
                } else {
                    button.text = "接到乘客"
                }
            }
            300 -> {
                button.setBackgroundColor(Color.parseColor("#FF8533"))

                button.isEnabled = true
                button.text = "发起收款"
            }
            310 -> {
                // For 310, a paid order (tradeStatus 1) can be tapped to finish the trip.
                // Otherwise payType 2 enables the proxy-pay text, and any other payType leaves a
                // grey, disabled confirm-fee button.
                if (item.tradeStatus == 1) {
                    button.setBackgroundColor(Color.parseColor("#FF8533"))

                    button.isEnabled = true
                    if (item.orderType == 3) {
                        button.text = "已送达"
                    } else {
                        button.text = "到达目的地"
                    }
                } else {
                    if (item.payType == 2) {
                        button.text = "代付"
                        button.isEnabled = true
                        button.setBackgroundColor(Color.parseColor("#FF8533"))
                    } else {
                        button.text = "确认费用"
                        button.setBackgroundColor(Color.parseColor("#CDCDCD"))
                        button.isEnabled = false
                    }
                }

            }
            400 -> {
                button.setBackgroundColor(Color.parseColor("#CDCDCD"))
                button.isEnabled = false
                button.text = "已完成"
            }
            500 -> {
                button.setBackgroundColor(Color.parseColor("#CDCDCD"))
                button.isEnabled = false
                button.text = "已取消"
                // Cancelled orders hide the phone button. It is shown again before each bind.
                holder.setGone(R.id.btn_phone, true)
            }
            else -> {
                button.setBackgroundColor(Color.parseColor("#CDCDCD"))
                button.isEnabled = false
                button.text = ""
            }
        }

        // When the remark is null or empty the RecyclerView's adapter is cleared. A new layout
        // manager and adapter are made on every bind with a remark.
        if (item.remark.isNotNullAndEmpty()) {
            val recyclerview =
                holder.getView<RecyclerView>(R.id.rv_remark)
            recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The !! relies on the check above. A remark of "a,b" becomes ["a", "b"], and one
            // without a comma becomes a single tag. A trailing comma, as in "a,", adds an empty
            // last tag.
            val list = item.remark!!.run {
                if (contains(",")) {
                    split(",").toMutableList()
                } else {
                    mutableListOf(this)
                }
            }
            recyclerview.adapter = RemarkAdapter(list)
        } else {
            holder.getView<RecyclerView>(R.id.rv_remark).adapter = null
        }


    }

}
