package com.lornetix.model

/**
 * 取消订单时，授权码 信息
 */
data class DriverCancelInfo(
        var cancelThe: Boolean? = null, // 是否需要授权码
        var count: String? = null // 取消次数，最后一次取消会授权，授权剩余次数
)
