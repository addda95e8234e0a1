/*
 * Holds a single nullable order id as a plain value object.
 */
package com.lornetix.model

data class SelfOrderInfo(
    val orderId: String?
)
