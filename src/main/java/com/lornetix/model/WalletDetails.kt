/*
 * Plain holder for one withdrawal record; every field, including amounts and times, is a nullable
 * String.
 */
package com.lornetix.model

data class WalletDetails(
    val accountName: String?,
    val withdrawAmount: String?,
    val outBizNo: String?,
    val remark: String?,
    val auditStatus: String?,
    val id: String?,
    val createTime: String?,
    val submitTime: String?,
    val transferTime: String?
)
