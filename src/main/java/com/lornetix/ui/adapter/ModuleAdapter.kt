/*
 * Binds modules into item_module rows, with the title as text and a picture as background.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.domain.ModuleInfo

class ModuleAdapter(list: MutableList<ModuleInfo>) :
    BaseQuickAdapter<ModuleInfo, BaseViewHolder>(R.layout.item_module, list) {

    override fun convert(holder: BaseViewHolder, item: ModuleInfo) {
        holder.setText(R.id.tv_module, item.title)
        // item.pic is used as a drawable resource id for the image view's background, not as a
        // URL.
        holder.setBackgroundResource(R.id.iv_pic, item.pic)
    }
}
