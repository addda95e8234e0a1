/*
 * Shows each intercity hot route in an item_hot_route row as its start and end fence names joined
 * by an arrow; no other field is bound.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.IntercityHotRouteInfo

class HotRouteAdapter(list: MutableList<IntercityHotRouteInfo>?) :
    BaseQuickAdapter<IntercityHotRouteInfo, BaseViewHolder>(
        R.layout.item_hot_route,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: IntercityHotRouteInfo) {
        holder.setText(R.id.tv_route, "${item.startFenceName} → ${item.endFenceName}")
    }
}
