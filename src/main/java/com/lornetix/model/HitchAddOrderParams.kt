/*
 * Mutable holder for order ids and a seat count, all optional strings that default to null.
 */
package com.lornetix.model

data class HitchAddOrderParams(
    var orderId: String? = null,
    var driverOrderId: String? = null,
    var maxSeatNum: String? = null
)
