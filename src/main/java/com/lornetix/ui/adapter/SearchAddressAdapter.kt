/*
 * Binds search results with two layouts. Each PoiInfo's own item type picks between them: type 1
 * shows title and address, type 2 shows only the address.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.domain.PoiInfo

class SearchAddressAdapter :
    BaseMultiItemQuickAdapter<PoiInfo, BaseViewHolder>(null) {

    init {
        // These numbers must match the item types that PoiInfo reports. A type not registered here
        // has no layout.
        addItemType(1, R.layout.item_search_address);
        addItemType(2, R.layout.item_sub_address);
    }

    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        when (holder.itemViewType) {
            1 -> {
                // For example, district "A区" with address "B路" shows "A区 B路". A null or empty
                // district shows the address alone.
                val address = if (item.district.isNullOrEmpty()) item.address else item.district + " " + item.address
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_address, address)
            }
            2 -> holder.setText(R.id.tvTitle, item.address)
        }
    }
}
