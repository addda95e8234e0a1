/*
 * Renders RegionNode rows with view type 2 and shows the fence name. A tap does not expand or
 * collapse anything; it only passes the node and its position to clickAction.
 */
package com.lornetix.ui.adapter.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

class RegionProvider : BaseNodeProvider() {

    /**
     * Stays null until a caller assigns it, and while it is null, taps do nothing.
     */
    var clickAction : ((RegionNode, Int) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.item_region
    override val itemViewType: Int
        get() = 2

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode
    ) {
        val entity = item as RegionNode
        helper.setText(R.id.tvTitle, entity.fenceName)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        clickAction?.invoke(data as RegionNode, position)

    }




}
