/*
 * Binds TitleNode headers with view type 0 into item_letter_head, writing the title into
 * tv_letter, and passes taps to clickAction.
 */
package com.lornetix.ui.adapter.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

class TitleProvider : BaseNodeProvider() {

    var clickAction : ((TitleNode, Int) -> Unit)? = null

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_letter_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as TitleNode
        helper.setText(R.id.tv_letter, entity.title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The cast expects only TitleNode items to reach this provider; any other node type would
        // throw ClassCastException.
        clickAction?.invoke(data as TitleNode, position)
    }
}
