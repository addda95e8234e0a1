/*
 * Edits an ordered list of passing points. New rows start as empty `PoiInfo` objects, delete,
 * address and price taps go to the child-click listener, and every row shows the current number of
 * points.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.domain.PoiInfo

class HitchAddPassingPointAdapter(var list:MutableList<PoiInfo>):BaseQuickAdapter<PoiInfo,BaseViewHolder>(R.layout.item_hitch_add_passing_point,list){

    var isSelectPos = -1

    init {
        addChildClickViewIds(R.id.iv_del)
        addChildClickViewIds(R.id.tv_address)
        addChildClickViewIds(R.id.btn_set_price)
    }

    /**
     * An empty point is inserted at data index `pos`. The notification adds `headerLayoutCount`
     * because adapter positions count header views before the data.
     */
    fun addItem(pos:Int){
        data.add(pos,PoiInfo())
        notifyItemInserted(pos + headerLayoutCount)
    }

    /**
     * After removing, a full refresh rebinds every row so each one shows the new count.
     */
    fun removeData(pos:Int){
        remove(pos)
        notifyItemRemoved(pos)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tv_address,item.title)
        // Every row shows the same number, the list size, so with 3 points each row reads "3".
        holder.setText(R.id.tv_num,data.size.toString())
    }
}
