/*
 * Plain holder for one help question entry; unlike the Parcelable models, it is not Parcelable.
 */
package com.lornetix.model

data class HelpExplainChildInfo(
    val menuName: String,
    val id: Int,
    val questionTitle: String
)
