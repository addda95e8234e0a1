package com.lornetix.model

/**
 * 取消订单时，填写的原因
 */
data class DriverCancelReasonInfo(
        var id: String? = null,
        var cancelReason: String? = null // 取消订单时，填写的原因
)
