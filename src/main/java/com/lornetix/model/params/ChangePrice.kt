/*
 * Pairs a product id with a price; both default null.
 */
package com.lornetix.model.params

data class ChangePrice(
    var productId: String? = null,
    var price: Double? = null
)
