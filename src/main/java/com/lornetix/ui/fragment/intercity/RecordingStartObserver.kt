/*
 * After a successful start, speaks a fixed prompt, reloads the order details and starts
 * RecordService under the "intercity" tag for this order.
 */
package com.lornetix.ui.fragment.intercity

import com.lornetix.ext.speak
import com.lornetix.service.RecordService

internal class RecordingStartObserver(
    private val fragment: IntercityDetailsFragment
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        speak("行程已开始,请注意行车安全,如无法及时赶到,请提前致电沟通")
        fragment.viewModel.intercityDriverOrderDetail(fragment.orderId)
        // orderId must be non-null at this point, because the !! throws otherwise.
        RecordService.startRecording(
            fragment.requireContext(),
            "intercity",
            fragment.orderId!!
        )
    }

}
