package com.lornetix.model

/**
 * Reward data for one user; every field defaults to null.
 */
data class RewardInfo(
        val cashFee: String? = null,
        val freezeFee: String? = null,
        val passengerNum: String? = null,
        val userId: String? = null,
        val activeStatus: Boolean? = null
)
