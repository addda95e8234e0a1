/*
 * Holds nine mutable, nullable text fields, all defaulting to null except describe, which starts
 * as an empty string.
 */
package com.lornetix.model

data class ActivitiesOrder(
    var id: String? = null,
    var noticeTitle: String? = null,
    var describe: String? = "",
    var noticeContent: String? = null,
    var publishTime: String? = null,
    var top: String? = null,
    var noticeType: String? = null,
    var noticeTypeName: String? = null,
    var isRead: String? = null
)
