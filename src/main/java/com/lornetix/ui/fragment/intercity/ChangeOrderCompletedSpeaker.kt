/*
 * Success callback for ending a trip: speaks that the named passenger's trip is complete, then
 * reloads the order detail.
 */
package com.lornetix.ui.fragment.intercity

import com.lornetix.ext.speak
import com.lornetix.model.OrderInfo

/**
 * 乘车行程 - 结束行程 - 播报提示
 */
class ChangeOrderCompletedSpeaker(
    private val info: OrderInfo,
    private val fragment: IntercityDetailsFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        speak("乘客${info.userName}的行程已完成")
        // Reloads by the fragment's orderId, not by info's own id.
        fragment.viewModel.intercityDriverOrderDetail(fragment.orderId)
    }
}
