/*
 * Records whether an order was confirmed; both fields default to null.
 */
package com.lornetix.model

data class TaxiConfirmOrder(
    var orderId: String? = null,
    var confirmStatus: Boolean? = null
)
