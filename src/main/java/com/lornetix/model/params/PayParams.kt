/*
 * Groups the extra fees, payment type, order id, address and point for a payment; only point must
 * be non-null.
 */
package com.lornetix.model.params

data class PayParams(
    var bridgeFee: Double?,//过桥费
    var parkingFee: Double?,//停车费
    var otherFee: Double?, //其他费用
    var payType: Int = 0,
    var orderId: String?,
    var address: String?,
    var point: String
)
