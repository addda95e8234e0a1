/*
 * Shows saved routes as rows. Each row has a remark and start and end lines made of a city name
 * and a location joined by "·".
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.OrderInfo

class CommonRouteAdapter(list: MutableList<OrderInfo>?) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_common_route, list) {
    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_tip, item.collectionRemark)
        holder.setText(R.id.tv_start, item.startCityName + "·" + item.startLocation)
        holder.setText(R.id.tv_end, item.endCityName + "·" + item.endLocation)
    }
}
