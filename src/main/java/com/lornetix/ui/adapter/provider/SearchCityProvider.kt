/*
 * Renders SearchCityNode rows as an accordion. Tapping a city expands it, collapses the city this
 * provider opened before, and then calls clickAction. The arrow rotation tracks isExpanded: it is
 * set directly on a full bind and animated on a rebind that carries payload 99, which onClick
 * supplies. lastExpandedPosition is the only state kept between taps.
 */
package com.lornetix.ui.adapter.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

class SearchCityProvider : BaseNodeProvider() {

    /**
     * Receives the tapped node and its position from before the expand, after the adapter has
     * already changed.
     */
    var clickAction : ((SearchCityNode, Int) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.item_city_info
    override val itemViewType: Int
        get() = 1

    /**
     * Position of the city this provider opened, or -1 when there is none; changes made outside
     * onClick are not tracked.
     */
    private var lastExpandedPosition = -1

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode
    ) {
        val entity = item as SearchCityNode
        helper.setText(R.id.tv_region_name, entity.cityName)
        // The arrow is hidden when childNode is null or empty.
        helper.setGone(R.id.iv_arrow,entity.childNode ==null || entity.childNode.isEmpty())
        setArrowSpin(helper, item, false)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        // Payloads other than 99 are ignored, so such a rebind changes nothing.
        for (payload in payloads) {
            if (payload == 99) {
                setArrowSpin(helper, item, true)
            }
        }
    }

    /**
     * 设置展开和隐藏的小箭头是否旋转
     */
    private fun setArrowSpin(
        helper: BaseViewHolder,
        data: BaseNode?,
        isAnimate: Boolean
    ) {
        val entity = data as SearchCityNode
        val imageView = helper.getView<ImageView>(R.id.iv_arrow)
        // The arrow points at 90 degrees when expanded and 0 when collapsed, over a 350 ms
        // decelerating animation.
        if (entity.isExpanded) {
            if (isAnimate)  ViewCompat.animate(imageView).setDuration(350).setInterpolator(
                DecelerateInterpolator()
            ).rotation(90f).start() else {
                imageView.rotation = 90f
            }
        } else {

            if (isAnimate) ViewCompat.animate(imageView).setDuration(350).setInterpolator(
                DecelerateInterpolator()
            ).rotation(0f).start() else {
                imageView.rotation = 0f
            }
        }

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        expandAndCollapseOther(position, true, true, 99, 99)
        clickAction?.invoke(data as SearchCityNode, position)

    }




    private fun expandAndCollapseOther(
        position: Int,
        animate: Boolean = true,
        notify: Boolean = true,
        expandPayload: Any? = null,
        collapsePayload: Any? = null
    ) {
        // Returns without acting when the provider has no adapter.
        val nodeAdapter = getAdapter() ?: return
        val itemCount = nodeAdapter.expand(position, animate, notify, expandPayload)
        // Zero inserted rows means the city was already expanded, so it is collapsed instead and
        // nothing is tracked.
        if (itemCount == 0) {
            //未insert成功,说明重复expand
            nodeAdapter.collapse(position, animate, notify, collapsePayload)
            lastExpandedPosition = -1
        } else {
            var newPosition = position
            if (lastExpandedPosition != -1) {
                if (position < lastExpandedPosition) {
                    // Example: city 6 is open with 3 children and city 2 is tapped, inserting 4
                    // rows; the open city now sits at 10, which is what gets collapsed.
                    nodeAdapter.collapse(lastExpandedPosition + itemCount, animate, notify, collapsePayload)
                } else if (position > lastExpandedPosition) {
                    // Example: city 2 is open with 3 children and city 6 is tapped; the collapse
                    // returns 3, so the stored position becomes 3.
                    newPosition -= nodeAdapter.collapse(lastExpandedPosition, animate, notify, collapsePayload)
                } else {
                    newPosition = -1
                }
            }
            lastExpandedPosition = newPosition
        }
    }


}
