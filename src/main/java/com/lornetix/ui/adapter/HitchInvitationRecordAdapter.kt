/*
 * Binds OrderInfo rows into item_hitch_wait_answer cards. Each card shows a city-qualified route,
 * avatar, the last four phone digits, level, passengers, price, the match percentage and a
 * start-to-end time window. The type flag, fixed at construction, decides whether tv_order_state
 * is shown, and tv_label is hidden on every bind. All work happens in convert, once per bound row.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.common.imageloader.load
import com.lornetix.R
import com.lornetix.ext.convert2PopularDate
import com.lornetix.ext.stampToHour
import com.lornetix.ext.toSubLast4
import com.lornetix.model.OrderInfo
import com.quabenix.map.convertToKilometre
import java.util.Date

class HitchInvitationRecordAdapter(list: List<OrderInfo>, val type: Boolean = false) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_wait_answer, list.toMutableList()) {


    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setVisible(R.id.tv_order_state, type)
        holder.setVisible(R.id.tv_label, false)
        holder.setText(R.id.tv_start, "${item.startCityName}·${item.startLocation}")
        holder.setText(R.id.tv_end, "${item.endCityName}·${item.endLocation}")
        holder.getView<ImageView>(R.id.iv_img).load(item.userHeadUrl,true,R.mipmap.ic_avatar_male)
        holder.setText(R.id.tv_name, "尾号" + item.userPhone?.toSubLast4())
        holder.setText(R.id.tv_level, item.userLevel.toString())
        holder.setText(R.id.tv_num, "${item.passengerNum}人")
        // totalFee is formatted to two decimals in the default locale, so 35.5 becomes "35.50".
        val price = String.format("%.2f", item.totalFee)
        holder.setText(R.id.tv_price, "￥${price}")
        holder.setText(R.id.tv_percentage, "顺路${item.hitchedPercent}%")
        //顺路%区分颜色
        if (item.hitchedPercent > 50) {
            holder.setTextColor(R.id.tv_percentage, Color.parseColor("#FF9E39"))
        } else {
            holder.setTextColor(R.id.tv_percentage, Color.parseColor("#999999"))
        }
        holder.setText(
            R.id.tv_discount,
            (item.driverToStartDistance)?.convertToKilometre()
        )

        // The start text is the convert2PopularDate prefix followed by %tR, the 24-hour
        // hour:minute of the same Date, for example the prefix then "08:30".
        val date_start = Date(item.startPretime)
        val starTime =
            String.format(date_start.convert2PopularDate() + "%tR", date_start)
        holder.setText(
            R.id.tv_time,
            "${starTime}-${item.endPretime.stampToHour()}"
        )

    }


}
