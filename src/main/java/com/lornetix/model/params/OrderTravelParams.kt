/*
 * Holds order id, address and point text; only reason defaults to null.
 */
package com.lornetix.model.params

data class OrderTravelParams(
        var orderId: String?,
        var address:String?,
        var point:String?,
        var reason:String? = null
)
