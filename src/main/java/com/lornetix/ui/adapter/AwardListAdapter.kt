/*
 * Binds reward activity details in one of three layouts, chosen by the status passed at
 * construction and kept in type. Status 1 shows the end time and progress, and status 0 shows the
 * start time. Any other value, null included, shows the reward amount, the activity id and an
 * award date span. Rows register rl_item for child clicks.
 */
package com.lornetix.ui.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.dateToMonthDays
import com.lornetix.ext.stampToMonthDaysHMS
import com.lornetix.model.RewardDetailsModel

class AwardListAdapter(list: MutableList<RewardDetailsModel>,status: Int?) :
    BaseQuickAdapter<RewardDetailsModel, BaseViewHolder>(R.layout.item_award_list, list) {
    init {
        addChildClickViewIds(R.id.rl_item)
    }
    /**
     * type is read on every bind, so a change affects only rows bound afterwards. Rows already on
     * screen keep their layout until they are bound again.
     */
    var type:Int?=status

    override fun convert(holder: BaseViewHolder, item: RewardDetailsModel) {
        println("AwardListAdapter.convert:::::"+type)
        val str =
            String.format(context.resources.getString(R.string.award_price), "10")
        val result = Html.fromHtml(str)
        when (type) {
            1 -> {
                holder.setText(R.id.tv_award_type, item.activeName)
                holder.setText(
                    R.id.tv_award_time, "${
                        if (item.endTime != null) stampToMonthDaysHMS(
                            item.endTime!!
                        ) else null
                    }截止"
                )
                holder.setText(R.id.tv_progress_type, "进度：${item.progressDesc}")
            }
            0 -> {
                holder.setText(R.id.tv_award_type, item.activeName)
                // The 0 and else branches cap the title at 20 ems, while branch 1 leaves maxEms as
                // it is.
                holder.getView<TextView>(R.id.tv_award_type).maxEms = 20
                holder.setText(
                    R.id.tv_award_time, "${
                        if (item.beginTime != null) stampToMonthDaysHMS(item.beginTime!!) else null
                    }开始"
                )
            }
            else -> {
                holder.setText(R.id.tv_award_type, item.activeName)
                holder.setText(
                    R.id.tv_award_content,
                    "活动奖励：" + "${item.rewardPrice}元"
                )
                holder.setText(R.id.tv_award_id, "活动编号：${item.activeId}")

                holder.getView<TextView>(R.id.tv_award_type).maxEms = 20
                // When awardEndTime is present, the text is "活动时间：start-end". Without it, only the
                // start part follows the label, with no dash.
                val value1 = (if (item.awardEndTime != null) StringBuilder().append("活动时间：")
                    .append((if (item.awardStartTime != null) item.awardStartTime!!.dateToMonthDays() else null))
                    .append('-')
                    .append((if (item.awardEndTime != null) item.awardEndTime!!.dateToMonthDays() else null))
                    .toString() else
                    StringBuilder().append("活动时间：")
                        .append((if (item.awardStartTime != null) item.awardStartTime!!.dateToMonthDays() else null))
                        .toString())
                holder.setText(R.id.tv_award_time, value1)
            }
        }
    }

}
