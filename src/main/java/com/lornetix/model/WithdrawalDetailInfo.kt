package com.lornetix.model

/**
 * 提现记录
 */
typealias WithdrawalDetailInfo = WalletDetails
