/*
 * Fills today's stats: the order count, the formatted fee with all but its last three characters
 * enlarged 1.4 times, and the time converted to fractional hours with all but its last two
 * characters enlarged.
 */
package com.lornetix.ui.fragment.main

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.lornetix.ext.formatMoney
import com.lornetix.ext.formatTime
import com.lornetix.model.TodayInfo

class TodayInfoObserver(private val fragment: ExpressDriverFragment) : (TodayInfo?) -> Unit {
    override fun invoke(it: TodayInfo?) {
        // A null info gives formatMoney a null fee, leaves the count text null, and treats the
        // time as zero.
        val money = formatMoney(it?.fee)
        fragment.binding.tvCount.text = it?.orderCount
        val ssb = SpannableString(money)
        ssb.setSpan(RelativeSizeSpan(1.4f), 0, money.length-3, 0)
        fragment.binding.tvStatement.text = ssb
        //秒换算成小时
        val time = (it?.time?:0L) / 60
        // Leftover seconds are dropped: 5430 gives 90 minutes, then hour 1 and minute 30, so
        // hourFloat is 1.5.
        val hour = time / 60
        val minute = time % 60
        val hourFloat = hour + minute.toFloat() / 60
        val hourStr = formatTime(hourFloat.toString())
        val timeSsb = SpannableString(hourStr)
        timeSsb.setSpan(RelativeSizeSpan(1.4f), 0, hourStr.length-2, 0)
        fragment.binding.tvDuration.text = timeSsb
    }

}
