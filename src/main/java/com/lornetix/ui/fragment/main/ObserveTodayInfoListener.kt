/*
 * Fills in today's order count, income and work time, and enlarges the front of each formatted
 * value.
 */
package com.lornetix.ui.fragment.main

import android.text.SpannableString
import android.text.style.RelativeSizeSpan

import com.lornetix.ext.formatMoney
import com.lornetix.ext.formatTime
import com.lornetix.model.TodayInfo

/**
 * 观察当日收入、单量与时长
 */
class ObserveTodayInfoListener(private val fragment: TaxiDriverFragment) : (TodayInfo?) -> Unit {
    override fun invoke(todayInfo: TodayInfo?) {
        val todayFee = formatMoney(todayInfo?.fee)
        fragment.binding.tvCount.text = todayInfo?.orderCount
        val statement = SpannableString(todayFee)
        // The enlarged span stops three characters before the end, so the last three stay at
        // normal size.
        statement.setSpan(
            RelativeSizeSpan(1.4f),
            0,
            todayFee.length - 3,
            0
        )
        fragment.binding.tvStatement.text = statement

        // 秒转为分钟，再换算为小时（含小数部分）
        val minutes = (todayInfo?.time ?: 0L) / 60L
        // Gives whole hours plus the leftover minutes as a fraction: 5400 s is 90 minutes, so 1 +
        // 30/60 = 1.5.
        val duration =
            (minutes / 60L + (minutes % 60L).toFloat() / 60).toString()
        val duration1 = formatTime(duration)
        val allDuration = SpannableString(duration1)
        // Here the last two characters of the formatted time stay at normal size.
        allDuration.setSpan(
            RelativeSizeSpan(1.4f),
            0,
            duration1.length - 2,
            0
        )
        fragment.binding.tvDuration.text = allDuration
    }

}
