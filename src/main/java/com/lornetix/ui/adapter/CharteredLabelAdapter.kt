/*
 * Shows service labels as checkboxes. Each box's text and checked state come from the item, and
 * all boxes can be disabled together.
 */
package com.lornetix.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.CharteredSerivceLabel

class CharteredLabelAdapter() : BaseQuickAdapter<CharteredSerivceLabel,BaseViewHolder>(R.layout.item_feature) {

    private var isEnabled:Boolean = true

    init {
        // Checkbox taps go to the child-click listener. `convert` sets `isChecked` from
        // `item.isCheck`, so that listener has to update the item for the choice to survive a
        // rebind.
        addChildClickViewIds(R.id.cb_feature)
    }

    override fun convert(holder: BaseViewHolder, item: CharteredSerivceLabel) {
        val checkBox = holder.getView<CheckBox>(R.id.cb_feature)
        checkBox.text = item.name
        checkBox.isChecked = item.isCheck
        checkBox.isEnabled = isEnabled
    }

    /**
     * Rows already on screen keep their state until they are rebound; no refresh is triggered
     * here.
     */
    fun updateIsEnabled(){
        isEnabled = false
    }

}
