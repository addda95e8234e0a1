package com.lornetix.model

/**
 * description： 奖励信息
 */
data class DriverReward(
        var orderNum: String,
        var duration: String,
        var rewardPrice: String,
        var peopleNum: String, //拼车类型 乘客总数
        var addNumber: String, //出粮类型 整车数量
        var addRewardPrice: String //出粮类型 单量超额奖励金额
)
