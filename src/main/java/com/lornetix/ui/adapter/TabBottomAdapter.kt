/*
 * Highlights the tab whose position equals isSelected by painting view_selected with tabColor, and
 * paints every other tab textBlackLight.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

class TabBottomAdapter(list: MutableList<String>, var tabColor: Int = R.color.themeColor) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab_bottom, list) {

    /**
     * Defaults to 0, the first tab. Changing it does not redraw, so the caller must notify the
     * adapter.
     */
    var isSelected: Int = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setBackgroundResource(R.id.view_selected, if (isSelected == getItemPosition(item)) tabColor else R.color.textBlackLight)
    }
}
