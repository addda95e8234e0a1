/*
 * Shows the reservation count badge from the observed order list.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.model.OrderInfo

/**
 * 预约数量观察处理器 - 更新预约标签
 *
 * @param fragment 持有者 Fragment
 */
class ExpressDriverFragmentReservationAction(
    private val fragment: ExpressDriverFragment
) : (List<OrderInfo>?) -> Unit {

    /**
     * 处理预约列表变化
     *
     * @param list 预约订单列表
     */
    override fun invoke(list: List<OrderInfo>?) {
        // Only an empty list hides the badge. A null list leaves it visible.
        fragment.binding.tvReservationNum.visibility = if (list != null && list.size == 0) View.GONE else View.VISIBLE
        // For example, three orders show "3".
        fragment.binding.tvReservationNum.text = list?.size.toString()
    }
}
