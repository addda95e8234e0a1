/*
 * Binds saved routes with the remark, start time and "city·place" for both ends. Taps on the
 * delete icon and the issue button go to the child-click listener.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToHour
import com.lornetix.model.OrderInfo

class RouteCollectAdapter(var list: MutableList<OrderInfo>?) : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_route_collect, list) {
    init {
        addChildClickViewIds(R.id.iv_del, R.id.btn_issue)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_tip, item.collectionRemark)
        holder.setText(R.id.tv_time, stampToHour(item.startTimeTwo))
        // Joins city and location with a middle dot; for example, city A and station B read "A·B".
        holder.setText(R.id.tv_start, "${item.startCityName}·${item.startLocation}")
        holder.setText(R.id.tv_end, "${item.endCityName}·${item.endLocation}")
    }
}
