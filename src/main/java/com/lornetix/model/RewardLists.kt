/*
 * Holds one reward row whose fields are all non-null strings.
 */
package com.lornetix.model

data class RewardLists(
    var activeId: String,
    var orderNum: String,
    var durationNum: String,
    var completeStatus: String,
    var peopleNum: String,
    var rewardPrice: String
)
