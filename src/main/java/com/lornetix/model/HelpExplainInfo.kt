/*
 * Groups a help menu heading and title with its child question entries.
 */
package com.lornetix.model

data class HelpExplainInfo(
    val questionTitle: String,
    val menuName: String,
    val questionList: MutableList<HelpExplainChildInfo>
)
