/*
 * Lists city search results, showing each RouteCity's city name and hiding the arrow; the adapter
 * starts with no data.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.domain.RouteCity

/**
 * 城市搜索结果
 */
class SearchCityAdapter : BaseQuickAdapter<RouteCity, BaseViewHolder>(R.layout.item_city_info, null) {

    override fun convert(holder: BaseViewHolder, item: RouteCity) {
        holder.setText(R.id.tv_region_name, item.city)
        // true means hidden (GONE), so no row shows the arrow.
        holder.setGone(R.id.iv_arrow, true)
    }
}
