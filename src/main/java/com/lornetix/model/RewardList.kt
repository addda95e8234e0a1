/*
 * Holds one reward entry as nullable strings, with the price kept twice.
 */
package com.lornetix.model

data class RewardList(
    var activeId: String?,
    var orderNum: String?,
    var rewardPrice: String?,
    var selectSpot: String?,
    var rewardPriceInteger: String?
)
