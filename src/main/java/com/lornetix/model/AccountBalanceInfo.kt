/*
 * Holds one immutable record of nine fields, all nullable, so any value may be absent.
 */
package com.lornetix.model

data class AccountBalanceInfo(
    val balanceBefore: String?,
    val money: String?,
    val createTime: Long?,
    val balanceAfter: String?,
    val describe: String?,
    val type: Int?,
    val payTypeId: Int?,
    val id : Int?,
    val orderId:Int?
)
