/*
 * Holds an order id and a phone suffix, either of which may be null.
 */
package com.lornetix.model.params

data class VerifyPhoneParams(
    var orderId: String?,
    var phoneSuffix: String?
)
