/*
 * Shows a grid of photos loaded from string sources, each with a remove button whose taps go to
 * the child-click listener. The remove buttons can be hidden for every row at once.
 */
package com.lornetix.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.common.imageloader.load
import com.lornetix.R

class CharteredAddPhotoAdapter(images:MutableList<String>?):BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_chartered_add_photo,images){

    private var isShowRemove:Boolean = true

    init {
        addChildClickViewIds(R.id.btn_remove)
    }

    /**
     * This is one-way, since nothing sets the flag back to true. The full refresh rebinds every
     * row so buttons already on screen are hidden too.
     */
    fun hideBtnRemove(){
        isShowRemove = false
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_photo).load(item)
        holder.setGone(R.id.btn_remove, !isShowRemove)
    }
}
