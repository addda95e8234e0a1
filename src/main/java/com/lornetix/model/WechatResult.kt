package com.lornetix.model

import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数
 */
data class WechatResult(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    @SerializedName("package")
    val packageX: String,
    val sign: String
)
