/*
 * Bundles five typed lists, an invitation details object and three name strings; every property is
 * mutable and non-null.
 */
package com.lornetix.model

data class RewardModel(
    var tbActiveTicketUser: List<TbActiveTicketUser>,
    var inviteList: List<NewInviteList>,
    var rewardList: List<NewRewardList>,
    var driveList: List<ActiveDriveList>,
    var orderList: List<OrderList>,
    var invitation: RewardDetailsModel,
    var businessName: String,
    var pretypeName: String,
    var driverJoinTypeName: String
)
