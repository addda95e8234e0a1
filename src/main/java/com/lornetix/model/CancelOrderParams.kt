/*
 * Carries the id of the order to cancel; null by default.
 */
package com.lornetix.model

data class CancelOrderParams(
    var orderId: Int? = null,
)
