package com.lornetix.model

//获取奖励记录
data class RewardUserListInfo(
    val userId: String? = null,
    val nickName: String? = null,
    val phone: String? = null,
    val describe: String? = null,
    val rewardAmount: String? = null,
    val superiorIdUpdateTime: String? = null,
    val sendTime: String? = null,
    val activerId: String? = null
)
