package com.lornetix.model.params

data class WithdrawParams(
    var account: String? = null, //提现账号
    var accountName: String? = null, //提现真实名称（如果用微信则不需要）
    var withdrawAmount: String? = null, //提现金额 (W)
    var aliPayiDentity: String? = null,//身份证号(如果用微信则不需要)
    var withdrawType: Int = 1//账户类型(1. 支付宝提现 2.微信 3.钱包)

)
