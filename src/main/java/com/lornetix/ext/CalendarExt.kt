/*
 * Calendar and timestamp helpers. They round a time up to a minute interval and count calendar
 * days between dates. They format millisecond timestamps into fixed patterns, each call building a
 * new SimpleDateFormat in the default locale and time zone. They also parse a datetime string into
 * seconds, slice preformatted strings, give relative day labels, and turn seconds into hour and
 * minute text. Most formatters have a Long extension that forwards to the top-level function.
 */
package com.lornetix.ext

import android.content.res.Resources
import com.lornetix.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Adds minutes, then rounds the minute up to the first multiple of interval (60 rolls over to the next hour) */
fun Calendar.dateAfterTimeWithInterval(minutes: Int, interval: Int): Calendar {
    // Mutates the calendar in place and returns it. With interval 15, 10:47 scans 0, 15, 30, 45,
    // 60, stops at 60 and becomes 11:00, while 10:30 stays 10:30. The interval must be positive
    // for the step.
    add(Calendar.MINUTE, minutes)
    val calMintes = get(Calendar.MINUTE)
    var roundMinutes = calMintes
    // If the interval does not divide 60 and the minute is past the last step, as with interval 25
    // and minute 55, no step matches and the minute is kept.
    for (it in 0..60 step interval) {
        if (it >= calMintes) {
            roundMinutes = it
            break
        }
    }
    if (roundMinutes == 60) {
        add(Calendar.HOUR_OF_DAY, 1)
        set(Calendar.MINUTE, 0)
    } else {
        set(Calendar.MINUTE, roundMinutes)
    }
    return this
}

/** Date之间相差的天数 */
fun Date.minus(date: Date): Int {
    val c1 = Calendar.getInstance()
    c1.time = this
    val c2 = Calendar.getInstance()
    c2.time = date
    // Only the year and day-of-year fields are compared, so time of day is ignored.
    val day = c1.get(Calendar.DAY_OF_YEAR)
    val day1 = c2.get(Calendar.DAY_OF_YEAR)
    var year = c1.get(Calendar.YEAR)
    val year1 = c2.get(Calendar.YEAR)
    // Across years it adds (or, for a later argument, subtracts) the full length of each year between
    // the two, then the day-of-year difference; a later argument gives a negative result.
    if (year != year1) {
        var timeDistance = 0
        // Example: 2 Jan 2021 minus 31 Dec 2020 adds 366 for 2020, then 2 − 366, giving 2.
        for (i in year1..year - 1) {
            timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) 366 else 365
        }
        for (i in year..year1 - 1) {
            timeDistance -= if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) 366 else 365
        }
        timeDistance += day - day1
        return timeDistance
    } else {
        return day - day1
    }
}

/**Date to String*/
fun stampToDate(data: Long): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return simpleDateFormat.format(Date(data))
}

@JvmName("stampToDateOf") fun Long.stampToDate() = stampToDate(this)

/**Date to String 年月日*/
fun stampToYear(data: Long): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(Date(data))
}

/**Date to String 格式为05-30 20:00*/
fun stampToMonthDay(data: Long): String {
    val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm")
    return simpleDateFormat.format(Date(data))
}

@JvmName("stampToMonthDayOf") fun Long.stampToMonthDay() = stampToMonthDay(this)

/**Date to String 格式为2018-05-30 20:00*/
fun stampToYearMonthDay(data: Long): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return simpleDateFormat.format(Date(data))
}

@JvmName("stampToYearMonthDayOf") fun Long.stampToYearMonthDay() = stampToYearMonthDay(this)

/**Date to String 格式为05月30日 20:00*/
fun stampToMonthDays(data: Long): String {
    val df = SimpleDateFormat("MM月dd日 HH:mm")
    return df.format(Date(data))
}

@JvmName("stampToMonthDaysOf") fun Long.stampToMonthDays() = stampToMonthDays(this)

/**Date to String 格式为05月30日 20:00:00*/
fun stampToMonthDaysHMS(data: Long): String {
    val df = SimpleDateFormat("MM月dd日 HH:mm:ss")
    return df.format(Date(data))
}

/**Date to String 格式为05月30日*/
fun dateToMonthDays(data: Long): String {
    val df = SimpleDateFormat("MM月dd日")
    return df.format(Date(data))
}

@JvmName("dateToMonthDaysOf") fun Long.dateToMonthDays() = dateToMonthDays(this)

/**Date to String 格式为 20：00*/
fun stampToHour(data: Long): String {
    val df = SimpleDateFormat("HH:mm")
    return df.format(Date(data))
}

@JvmName("stampToHourOf") fun Long.stampToHour() = stampToHour(this)

/**String 格式为 2018-05-30 20:00:00 to 秒级时间戳*/
fun dateToTimeStamp(dateStr: String?): Long {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    try {
        // Returns seconds, not milliseconds. A null or unparseable string is caught and gives 0.
        return format.parse(dateStr).time / 1000
    } catch (e: Exception) {
        e.printStackTrace()
        return 0
    }

}

/**String to String 格式为05-30 20:00*/
fun String.toMonthDay(): String {
    // Expects the yyyy-MM-dd HH:mm:ss layout, so "2018-05-30 20:00:00" yields "05-30 20:00".
    // Shorter strings throw.
    return substring(5, length - 3)
}

/**String to String 格式为 20：00*/
fun String.toHour(): String {
    // From the same layout, "2018-05-30 20:00:00" yields "20:00".
    return substring(11, length - 3)
}

fun Date.formatPopular(resource: Resources): String {
    val receiveCalendar = Calendar.getInstance().apply { time = this@formatPopular }
    val todayCalendar = Calendar.getInstance()
    // Relative labels come from the day-of-year offset and only within the current year, so 1 is
    // tomorrow and −2 is the day before yesterday. Other offsets and years fall back to date,
    // weekday abbreviation in parentheses and 24-hour time, such as 2018-05-30（Wed）20:00 in an
    // English locale.
    return if (todayCalendar.get(Calendar.YEAR) == receiveCalendar.get(Calendar.YEAR)) {
        when (receiveCalendar.get(Calendar.DAY_OF_YEAR) - todayCalendar.get(Calendar.DAY_OF_YEAR)) {
            0 -> return String.format(resource.getString(R.string.time_today), this)
            1 -> return String.format(resource.getString(R.string.time_tomorrow), this)
            2 -> return String.format(resource.getString(R.string.time_after_tomorrow), this)
            -1 -> return String.format(resource.getString(R.string.time_yesterday), this)
            -2 -> return String.format(resource.getString(R.string.time_before_yesterday), this)
            else -> return String.format("%tF（%<ta）%<tR", this)
        }
    } else {
        return String.format("%tF（%<ta）%<tR", this)
    }
}

fun Date.convert2PopularDate(): String {
    val today = Calendar.getInstance()
    val receiveCalendar = Calendar.getInstance().apply { time = this@convert2PopularDate }
    // Uses only the day-of-year offset. Offsets 0, 1 and 2 give the words for today, tomorrow and
    // the day after, and anything else gives month and day, such as 05月30日.
    return when (receiveCalendar.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)) {
        0 -> "今天"
        1 -> "明天"
        2 -> "后天"
        else -> return String.format("%tm月%<td日", receiveCalendar.time)
    }
}
fun secToTime(time: Int): String {
    var timeStr: String
    val hour: Int
    var minute: Int

    // Zero or negative input gives an empty string. Leftover seconds are dropped, so 59 gives 0分钟
    // and 3725 gives 1小时2分钟. Past 99 hours the fixed text 99:59:59 is returned.
    if (time <= 0)
        return ""
    minute = time / 60
    if (minute < 60) {
        timeStr = unitFormat(minute) + "分钟"
    } else {
        hour = minute / 60
        if (hour > 99) return "99:59:59"
        minute = minute % 60

        timeStr = unitFormat(hour) + "小时" + unitFormat(minute) + "分钟"
    }
    return timeStr
}

@JvmName("secToTimeOf") fun Int.secToTime() = secToTime(this)

fun unitFormat(i: Int): String {
    // Returns the number as plain decimal text with no padding.
    var retStr: String? = null
    if (i >= 0 && i < 10) {
        retStr = "" + i
    } else {
        retStr = "" + i
    }
    return retStr
}
