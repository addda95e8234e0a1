/*
 * Carries an order rating with a comment; every field defaults to null.
 */
package com.lornetix.model.params

data class OrderScoreParams(
        var comment: String? = null,
        var orderId: String? = null,
        var score: Int? = null
)
