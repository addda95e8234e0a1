/*
 * Holds nullable fee and order count text, plus a time that defaults to zero.
 */
package com.lornetix.model

data class TodayInfo(
    val fee: String?,
val orderCount: String?,
val time: Long = 0
)
