/*
 * Lists invited friends, each with the last four digits of their phone and the date their superior
 * was set.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToYear
import com.lornetix.ext.toSubLast4
import com.lornetix.model.RewardUserListInfo

class TaxiFareMyFriendAdapter(list: MutableList<RewardUserListInfo>?) : BaseQuickAdapter<RewardUserListInfo, BaseViewHolder>(R.layout.item_taxi_fare_friend_list, list) {
    override fun convert(holder: BaseViewHolder, item: RewardUserListInfo) {
        // toSubLast4 gives the tail shown after the "尾号" prefix.
        holder.setText(R.id.tv_phone, "尾号${item.phone?.toSubLast4()}")
        // A null superiorIdUpdateTime falls back to 0L before formatting.
        holder.setText(R.id.tv_time, stampToYear(item.superiorIdUpdateTime?.toLong() ?: 0L))
    }
}
