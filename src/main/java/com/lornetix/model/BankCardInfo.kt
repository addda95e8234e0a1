package com.lornetix.model

/**
 * Card number and holder name are required; bank, outlets and id may be null.
 */
data class BankCardInfo(
    var bank: String?,//银行名称
    var bankOutlets: String?,//支行网点名称
    var bankAccountNum: String,//银行卡号
    var accountName: String,//开户姓名
    var id : Int?
)
