/*
 * Success callback for accepting a passenger: speaks a pickup confirmation that names the
 * passenger, then reloads the order detail.
 */
package com.lornetix.ui.fragment.intercity

import com.lornetix.ext.speak
import com.lornetix.model.OrderInfo

/**
 * 接乘客 - 播报提示
 */
class ChangeOrderAcceptedSpeaker(
    private val info: OrderInfo,
    private val fragment: IntercityDetailsFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        speak("已确认接到${info.userName}的乘客,请提醒前后排乘客系好安全带")
        // Reloads by the fragment's orderId, not by info's own id.
        fragment.viewModel.intercityDriverOrderDetail(fragment.orderId)
    }
}
