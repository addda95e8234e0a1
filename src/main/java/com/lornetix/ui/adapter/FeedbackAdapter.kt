/*
 * Loads each string item into the row's picture view, for a grid of feedback images.
 */
package com.lornetix.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.common.imageloader.load
import com.lornetix.R

class FeedbackAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_picture, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_pic).load(item)
    }
}
