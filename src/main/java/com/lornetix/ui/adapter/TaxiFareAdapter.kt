/*
 * Lists reward records, each with its description, formatted send time and amount.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToYear
import com.lornetix.model.RewardUserListInfo

class TaxiFareAdapter(list: MutableList<RewardUserListInfo>?) : BaseQuickAdapter<RewardUserListInfo, BaseViewHolder>(R.layout.item_taxi_fare_list, list) {
    override fun convert(holder: BaseViewHolder, item: RewardUserListInfo) {
        holder.setText(R.id.tv_content, item.describe)
        // A null sendTime is passed on as 0L instead of failing.
        holder.setText(R.id.tv_time, stampToYear(item.sendTime?.toLong() ?: 0L))
        holder.setText(R.id.tv_price, item.rewardAmount)
    }
}
