/*
 * Binds one reward activity per row and switches the status badge text, its tint and the time line
 * on activeStatus. Row taps arrive as child clicks on cl_item.
 */
package com.lornetix.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDaysHMS
import com.lornetix.model.NewRewardList

class AwardAdapter(list: MutableList<NewRewardList>) :
    BaseQuickAdapter<NewRewardList, BaseViewHolder>(R.layout.item_award, list) {
    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: NewRewardList) {
        holder.setText(R.id.tv_award_type1, item.activeName.toString())
        holder.setText(R.id.tv_progress, "进度:" + item.progressDesc)
        // activeStatus is compared as a string. Only "0" is treated as upcoming, showing 预告 and
        // the begin time followed by 开始. Every other value, null included, falls to the
        // in-progress branch with 进行中 and the end time followed by 截止.
        if (
        item.activeStatus=="0"
        ){
            holder.setText(R.id.tv_style,"预告")
            val color = Color.parseColor("#0090FF")
            holder.getView<TextView>(R.id.tv_style).backgroundTintList = ColorStateList.valueOf(color)
            holder.setText(R.id.tv_award_time1, "${if (item.beginTime != null) stampToMonthDaysHMS(item.beginTime!!) else null}开始")
        }else {
            holder.setText(R.id.tv_style,"进行中")
            val color = Color.parseColor("#FF5864")
            holder.setText(R.id.tv_award_time1, "${if (item.endTime != null) stampToMonthDaysHMS(item.endTime!!) else null}截止")
            holder.getView<TextView>(R.id.tv_style).backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
