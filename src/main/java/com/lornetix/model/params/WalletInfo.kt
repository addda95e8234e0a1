/*
 * Holds wallet totals and this week's withdrawal window and limits; amounts and counts are
 * strings, while the per-withdrawal limits are numbers.
 */
package com.lornetix.model.params

/**
 * Every field is read-only and nullable, so readers must handle missing values.
 */
data class WalletInfo(
    val totalAmount: String?,
    val waitAmount: String?,
    val withdrawAmount: String?,
    val weekTime: String?,
    val startTime: String?,
    val endTime: String?,
    val withdrawalNumber: String?,//本周已申请提现的次数
    val withdrawalTimeType: Int?,//	本周是否在申请时间内 1:未开始 2:进行中，开通申请提现 3: 进行中，关闭申请提现 4: 已结束
    val minAmount: Double?,//	单次最小提现额，比如5000
    val maxAmount: Double?	//单次最大提现额，比如1万
)
