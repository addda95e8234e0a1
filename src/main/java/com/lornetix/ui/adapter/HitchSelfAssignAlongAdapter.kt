/*
 * Binds AssignInfo.AssignDriverOrder entries into item_hitch_assign_order cards. Each card shows
 * the route, both mileages, match percentage, remaining seats and the driver's phone tail and
 * name. init registers btn_invite for child clicks, and convert makes it visible on every bind.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.AssignInfo

class HitchSelfAssignAlongAdapter(list: List<AssignInfo.AssignDriverOrder>) :
    BaseQuickAdapter<AssignInfo.AssignDriverOrder, BaseViewHolder>(
        R.layout.item_hitch_assign_order,
        list.toMutableList()
    ) {
    init {
        addChildClickViewIds(R.id.btn_invite)
    }

    override fun convert(holder: BaseViewHolder, item: AssignInfo.AssignDriverOrder) {
        holder.setGone(R.id.btn_invite, false)
        holder.setText(R.id.tv_percentage, "顺路${item.percentage}%")
        // A null startPretime is formatted as timestamp 0 rather than left blank.
        holder.setText(R.id.tv_time, (item.startPretime ?: 0).stampToYearMonthDay())
        holder.setText(R.id.tv_start, "${item.startCityName}·${item.startLocation}")
        holder.setText(R.id.tv_skm, "${item.userOrderMileage}km")
        holder.setText(R.id.tv_end, "${item.endCityName}·${item.endLocation}")
        holder.setText(R.id.tv_ekm, "${item.driverOrderMileage}km")
        holder.setText(R.id.tv_num, "剩余${item.remainingSeat}个座位")
        // The tail is substring(length - 4, length), so an 11-character phone yields indices 7
        // through 10, joined with a space to driverName.
        holder.setText(R.id.tv_name, "尾号" + item.driverPhone?.let { it.substring(it.length - 4, it.length) } + " " + item.driverName)
    }
}
