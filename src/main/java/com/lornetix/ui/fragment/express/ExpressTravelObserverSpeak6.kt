/*
 * Speaks a pickup confirmation that includes the passenger's phone suffix, then marks it as played
 * and reloads the order detail.
 */
package com.lornetix.ui.fragment.express

import com.lornetix.ext.speak

internal class ExpressTravelObserverSpeak6(private val fragment: ExpressTravelFragment) : (Any?) -> Unit {
		override fun invoke(it: Any?) {
			if (!fragment.isPlay) {
				speak("已确认接到尾号${fragment.realPhoneSuffix}的乘客,请提醒前后排乘客系好安全带,注意行车安全")
			}
			// Because the flag is set after the check, only an emission that arrives while it is
			// false triggers speech.
			fragment.isPlay = true
			fragment.viewModel.expressOrderDetail(fragment.orderId)
		}
	}
