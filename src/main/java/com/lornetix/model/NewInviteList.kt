/*
 * Holds one invite activity entry with all thirteen properties nullable, keeping begin and end
 * times as Long and other time values as strings.
 */
package com.lornetix.model

/**
 * Data class equality and copy() cover every property, and each property stays reassignable after
 * creation.
 */
data class NewInviteList(
    var activeId: String?,
    var activeName: String?,
    var activeType: String?,
    var activeStatus: String?,
    var activeDescribe: String?,
    var activeProgress: String?,
    var progressDesc: String?,
    var endTime: Long?,
    var beginTime: Long?,
    var stopDateTime: String?,
    var activeStartTime: String?,
    var activation: String?,
    var dayEnd: String?
)
