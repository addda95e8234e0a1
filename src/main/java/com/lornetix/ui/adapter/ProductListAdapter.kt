/*
 * Binds product rows showing id, title, duration and price. It registers four button ids so that
 * their clicks reach the owning screen through the adapter's child-click listener. authStatus
 * chooses the colour and text of the status label and whether the price and hide buttons appear.
 * showStatus words both the status label of approved products and the hide button.
 */
package com.lornetix.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.common.widget.text.FoolTextView
import com.lornetix.R
import com.lornetix.ext.formatMoney
import com.lornetix.model.ProductInfo

class ProductListAdapter(
    var list: MutableList<ProductInfo>?
) : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_product, list) {
    init {
        // Only ids registered here send taps to the adapter's item-child click listener.
        addChildClickViewIds(R.id.btn_del)
        addChildClickViewIds(R.id.btn_update_price)
        addChildClickViewIds(R.id.btn_hide)
        addChildClickViewIds(R.id.btn_update)
    }

    /**
     * Buttons are hidden for authStatus 1 or 3 and made visible again for authStatus 2, so a
     * recycled holder from an authStatus 1 or 3 row shows them again for an approved product.
     */
    override fun convert(holder: BaseViewHolder, item: ProductInfo) {
        holder.setText(R.id.tv_state, "编号: ${item.productId}")
        // productType 1 always reads as hourly charter. Any other type uses its own title and day
        // count; for example, days = 3 gives "3天".
        when (item.productType) {
            1 -> {
                holder.setText(R.id.tv_title, "小时包车")
                holder.setText(R.id.tv_time, "每小时")
            }
            else -> {
                holder.setText(R.id.tv_title, item.productTitle)
                holder.setText(R.id.tv_time, "${item.days}天")
            }
        }
        holder.setText(R.id.tv_price, "￥${formatMoney(item.price)}")
        // An authStatus other than 1, 2 or 3 leaves tv_type and both buttons as the holder last
        // had them.
        when (item.authStatus) {
            1 -> {
                holder.setTextColor(R.id.tv_type, Color.RED)
                holder.setText(R.id.tv_type, "审核中")
                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift.
                holder.getView<FoolTextView>(R.id.btn_update_price).visibility = View.INVISIBLE
                holder.getView<FoolTextView>(R.id.btn_hide).visibility = View.INVISIBLE
            }
            2 -> {
                holder.setTextColor(R.id.tv_type, Color.BLUE)
                holder.getView<FoolTextView>(R.id.btn_update_price).visibility = View.VISIBLE
                holder.getView<FoolTextView>(R.id.btn_hide).visibility = View.VISIBLE
                holder.setText(
                    R.id.tv_type, when (item.showStatus) {
                        1 -> "展示中"
                        else -> "隐藏中"
                    }
                )
            }
            3 -> {
                holder.setTextColor(R.id.tv_type, Color.RED)
                holder.setText(R.id.tv_type, "审核失败")
                holder.getView<FoolTextView>(R.id.btn_update_price).visibility = View.INVISIBLE
                holder.getView<FoolTextView>(R.id.btn_hide).visibility = View.INVISIBLE
            }
        }
        // This is set for every authStatus, even while the button is hidden. showStatus 1 (shown)
        // offers "隐藏"; any other value offers "展示".
        holder.setText(
            R.id.btn_hide, when (item.showStatus) {
                1 -> "隐藏"
                else -> "展示"
            }
        )
    }
}
