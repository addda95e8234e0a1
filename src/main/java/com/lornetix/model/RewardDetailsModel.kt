/*
 * Holds a flat set of reward and activity fields as a mutable data class, with no logic beyond
 * what Kotlin generates for data classes.
 */
package com.lornetix.model

/**
 * Every property is a var used by the generated equals and hashCode, so changing one while the
 * instance sits in a hash-based set or map breaks lookups. Only status has a default (1), and
 * every other argument must be passed, with rewardList the one that cannot be null.
 */
data class RewardDetailsModel(
    var activeId: String?,
    var id: String?,
    var activeTitle: String?,
    var status: Int = 1,
    var activeName: String?,
    var progressDesc: String?,
    var awardStartTime: Long?,
    var beginTime: Long?,
    var awardEndTime: Long?,
    var endTime: Long?,
    var activeContent: String?,
    var cityName: String?,
    var activeStartTime: String?,
    var activeStopTime: String?,
    var driverReward: String?,
    var completeOrder: String?,
    var sumPrice: String?,
    var activeType: String?,
    var stateName: String?,
    var overNumber: Int?,
    var totalNumber: Int?,
    var firstGearOrderNum: Int?,
    var rewardPrice: String?,
    var upPrice: String?,
    var severalOrders: String?,
    var rewardPriceSum: String?,
    var rewardList: List<RewardList>,
    var activationDay: String?,
    var activeCitysLimit: String?,
    var activeStatus: String?,
    var capacityMoney: String?,
    var companyId: String?,
    var creator: String?,
    var creatorName: String?,
    var effectiveTime: String?,
    var newTag: String?,
    var overOrder: String?,
    var platformMoney: String?,
    var rewardType: String?,
    var stakeholders: String?,
    var tenantId: String?
)
