/*
 * Binds friends' reward rows, each showing a name built from the phone's last four digits, the
 * state name and the reward amount text.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.ActiveDriveList

class AwardRewardsAdapter(list:MutableList<ActiveDriveList>): BaseQuickAdapter<ActiveDriveList,BaseViewHolder>(R.layout.item_award_rewards,list) {
    init {
        addChildClickViewIds(R.id.rl_item)
    }
    override fun convert(holder: BaseViewHolder, item: ActiveDriveList) {
        val position=holder.adapterPosition
        // A phone ending in 6789 shows 好友6789, and a null phone or one shorter than four
        // characters shows just 好友.
        holder.setText(R.id.tv_award_name, if (item.phone != null && item.phone?.length!! >= 4) "好友" + item.phone!!.substring(item.phone!!.length-4,item.phone!!.length).toString() else "好友")
        holder.setText(R.id.tv_award_state, item.stateName)
        // A sumPrice of zero shows "-". Otherwise, grantState "1" adds 未到账 to mark the reward as
        // not yet credited.
        holder.setText(R.id.tv_award_price, if (item.sumPrice?.toDouble()==0.0) "-" else if (item.grantState=="1") "奖励"+item.sumPrice+"元(未到账)" else "奖励"+item.sumPrice+"元")
    }

}
