/*
 * Shows past destinations, one row per entry with its endLocation text; a null list stays null,
 * otherwise it is copied into a new mutable list.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.HitchEndLocationInfo

/**
 * 历史终点
 */
class HistoryEndAdapter(list: List<HitchEndLocationInfo>?) :
    BaseQuickAdapter<HitchEndLocationInfo, BaseViewHolder>(R.layout.item_hitch_end, list?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: HitchEndLocationInfo) {
        holder.setText(R.id.tv_end, item.endLocation)
    }
}
