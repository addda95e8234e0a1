/*
 * Renders CityNode rows in a node adapter and makes a tap behave like an accordion: expanding the
 * tapped city collapses the city this provider expanded last, and then the tap goes to
 * clickAction. Each arrow's rotation follows the node's expanded state. It is set at once on a
 * full bind and animated when the row is rebound with payload 99, which onClick passes for both
 * expand and collapse.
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

class CityProvider : BaseNodeProvider() {

    /**
     * Runs after the expand or collapse, with the tapped node and the position it had at tap time.
     */
    var clickAction : ((CityNode, Int) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.item_city_info
    override val itemViewType: Int
        get() = 1

    /**
     * Adapter position of the city this provider expanded, or -1 when there is none; only onClick
     * updates it.
     */
    private var lastExpandedPosition = -1

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode
    ) {
        val entity = item as CityNode
        helper.setText(R.id.tv_region_name, entity.cityName)
        helper.setGone(R.id.iv_arrow,entity.childNode ==null || entity.childNode.isEmpty())
        setArrowSpin(helper, item, false)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        // Only payload 99 animates the arrow; any other payload leaves the row unchanged.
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
        val entity = data as CityNode
        val imageView = helper.getView<ImageView>(R.id.iv_arrow)
        // Expanded rows point the arrow at 90 degrees and collapsed rows at 0; the animation lasts
        // 350 ms and decelerates.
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
        clickAction?.invoke(data as CityNode, position)
    }





    private fun expandAndCollapseOther(
        position: Int,
        animate: Boolean = true,
        notify: Boolean = true,
        expandPayload: Any? = null,
        collapsePayload: Any? = null
    ) {
        val nodeAdapter = getAdapter() ?: return
        val itemCount = nodeAdapter.expand(position, animate, notify, expandPayload)
        // An expand that inserts 0 rows is treated as a tap on the city that is already open, so
        // that city is collapsed and the tracking is cleared.
        if (itemCount == 0) {
            //未insert成功,说明重复expand
            nodeAdapter.collapse(position, animate, notify, collapsePayload)
            lastExpandedPosition = -1
        } else {
            var newPosition = position
            if (lastExpandedPosition != -1) {
                if (position < lastExpandedPosition) {
                    // Example: city 6 is open with 3 children and city 2 is tapped, inserting 4
                    // rows; the old city moves to 10, so collapse(6 + 4) is called.
                    nodeAdapter.collapse(lastExpandedPosition + itemCount, animate, notify, collapsePayload)
                } else if (position > lastExpandedPosition) {
                    // Example: city 2 is open with 3 children and city 6 is tapped; collapsing 2
                    // removes 3 rows above it, so the tapped city is now at 3.
                    newPosition -= nodeAdapter.collapse(lastExpandedPosition, animate, notify, collapsePayload)
                } else {
                    newPosition = -1
                }
            }
            lastExpandedPosition = newPosition
        }
    }


}
