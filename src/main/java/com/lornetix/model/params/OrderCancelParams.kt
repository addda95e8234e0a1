/*
 * Carries an order's cancellation data; only reason has a default, null.
 */
package com.lornetix.model.params

data class OrderCancelParams(
        var orderId: String?,
        var orderStatus: String?,
        var address:String?,
        var reason:String? = null
)
