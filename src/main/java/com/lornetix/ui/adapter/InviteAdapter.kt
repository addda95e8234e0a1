/*
 * Binds invitation activities into item_invite rows with the activity name, the progress text and
 * a status badge. The badge's text and tint depend on activeStatus, and taps on cl_item go to the
 * child click listener.
 */
package com.lornetix.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.NewInviteList

class InviteAdapter(list: MutableList<NewInviteList>) :
    BaseQuickAdapter<NewInviteList, BaseViewHolder>(R.layout.item_invite, list) {

    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(helper: BaseViewHolder, item: NewInviteList) {
        helper.setText(R.id.tv_award_type1, item.activeName.toString())
        helper.setText(R.id.tv_progress, item.progressDesc)

        // Compared as a string: only "0" gives the blue preview badge. Any other value, null
        // included, gives the red in-progress badge.
        if (item.activeStatus == "0") {
            helper.setText(R.id.tv_style, "预告")
            val color = Color.parseColor("#0090FF")
            helper.getView<TextView>(R.id.tv_style).backgroundTintList =
                ColorStateList.valueOf(color)
        } else {
            helper.setText(R.id.tv_style, "进行中")
            val color = Color.parseColor("#FF5864")
            helper.getView<TextView>(R.id.tv_style).backgroundTintList =
                ColorStateList.valueOf(color)
        }

    }
}
