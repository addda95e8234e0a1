/*
 * Binds AssignInfo.AssignEdDriverOrders entries into the same item_hitch_assign_order layout. It
 * fills in route, mileages, match percentage, remaining seats and the driver's phone tail and
 * name. Unlike the along adapter, it registers no child click ids.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.AssignInfo

class HitchSelfAssignInviteAdapter(list: List<AssignInfo.AssignEdDriverOrders>) :
    BaseQuickAdapter<AssignInfo.AssignEdDriverOrders, BaseViewHolder>(
        R.layout.item_hitch_assign_order,
        list.toMutableList()
    ) {


    override fun convert(holder: BaseViewHolder, item: AssignInfo.AssignEdDriverOrders) {
        // setGone with false keeps tv_order_type visible on each bind, since recycled views may
        // carry an earlier state.
        holder.setGone(R.id.tv_order_type, false)
        holder.setText(R.id.tv_percentage, "顺路${item.percentage}%")
        // A null startPretime is formatted as 0, so the row still gets a date string.
        holder.setText(R.id.tv_time, (item.startPretime ?: 0).stampToYearMonthDay())
        holder.setText(R.id.tv_start, "${item.startCityName}·${item.startLocation}")
        holder.setText(R.id.tv_skm, "${item.userOrderMileage}km")
        holder.setText(R.id.tv_end, "${item.endCityName}·${item.endLocation}")
        holder.setText(R.id.tv_ekm, "${item.driverOrderMileage}km")
        holder.setText(R.id.tv_num, "剩余${item.remainingSeat}个座位")
        // The phone tail is the last four characters, taken by substring from length minus 4.
        holder.setText(R.id.tv_name, "尾号" + item.driverPhone?.let { it.substring(it.length - 4, it.length) } + " " + item.driverName)

    }


}
