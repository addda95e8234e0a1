/*
 * Holds one award activity: its identity, status, text, begin and end times, city, and lists of
 * rewards, drives, conditions, pay rules and fences.
 */
package com.lornetix.model

/**
 * No property is nullable, so every value, including the five lists and driverReward, must be
 * supplied on construction.
 */
data class NewAwardModel(
    var activeId: String,
    var activeType: String,
    var activeStatus: String,
    var activeName: String,
    var activeContent: String,
    var beginTime: Long,
    var endTime: Long,
    var activeCity: String,

    var rewardList: List<String>,
    var driveList: List<ActiveDriveList>,
    var rewardConditions: List<String>,
    var payRules: List<String>,
    var fences: List<String>,
    var driverReward: DriverReward
)
