/*
 * Fills an item_hitch_wait_answer row for each waiting hitch order. The row shows the route with
 * city names, the passenger avatar and label, the price, the share of the route in common, an
 * optional thank-you fee, the driver's distance to the start and a departure time line.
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

class HitchWaitPassengerAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_hitch_wait_answer, list) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // Invisible rather than gone, so the state view keeps its space in the row.
        holder.setVisible(R.id.tv_order_state, false)
        holder.setGone(
            R.id.tv_label,
            item.orderType == null || item.orderType != 2)

        holder.setText(R.id.tv_start, "${item.startCityName}·${item.startLocation}")
        holder.setText(R.id.tv_end, "${item.endCityName}·${item.endLocation}")
        holder.getView<ImageView>(R.id.iv_img).load(item.userHeadUrl, true, R.mipmap.ic_avatar_male)
        holder.setText(R.id.tv_name, "尾号${item.userPhone?.toSubLast4()}")
        holder.setText(R.id.tv_level, "${item.userLevel}")
        // Two decimal places, so a totalFee of 12.5 shows as 12.50 after the currency sign.
        val item_price = String.format("%.2f", item.totalFee)
        holder.setText(R.id.tv_price, "￥$item_price")
        holder.setText(R.id.tv_percentage, "顺路${item.hitchedPercent}%")
        // tv_info is visible for bargainStatus 2 and above; both branches set visibility, so a
        // reused row is reset.
        if (item.bargainStatus >= 2) {
            holder.setVisible(R.id.tv_info, true)
        } else {
            holder.setVisible(R.id.tv_info, false)
        }
        if (item.thankFee > 0) {
            holder.setVisible(R.id.tv_thank, true)
            holder.setText(R.id.tv_thank, "含感谢费${item.thankFee}元")
        } else {
            holder.setVisible(R.id.tv_thank, false)
        }
        // Only values above 50 turn orange: 51 colours the percentage orange, 50 leaves it grey.
        if (item.hitchedPercent > 50) {
            holder.setTextColor(R.id.tv_percentage, Color.parseColor("#FF9E39"))
        } else {
            holder.setTextColor(R.id.tv_percentage, Color.parseColor("#999999"))
        }
        holder.setText(R.id.tv_discount, item.driverToStartDistance?.convertToKilometre())


        // startPretime is read as epoch milliseconds. %tR renders the 24-hour hour and minute, for
        // example 08:05, which follows the convert2PopularDate text with no space between them.
        val date = Date(item.startPretime)
        val period = String.format("%tR", date)

        val popularDate = date.convert2PopularDate()

        holder.setText(R.id.tv_time, "$popularDate$period - ${item.endPretime.stampToHour()}")
    }
}
