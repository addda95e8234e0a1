/*
 * Holds activity and reward fields as nullable values; every field is text except activeStopTime,
 * a Long.
 */
package com.lornetix.model

/**
 * There are no defaults, so construction must pass all seventeen arguments, even nulls.
 */
data class TbActiveTicketUser(
    var activateTime: String?,
    var activationDay: String?,
    var activeStartTime: String?,
    var activeStopTime: Long?,
    var activeTitle: String?,
    var activeType: String?,
    var activeContent: String?,
    var completeOrder: String?,
    var overNumber: String?,
    var totalNumber: String?,
    var maxNum: String?,
    var driverReward: String?,
    var id: String?,
    var overOrder: String?,
    var upPrice: String?,
    var registTime: String?,
    var sumPrice: String?
)
