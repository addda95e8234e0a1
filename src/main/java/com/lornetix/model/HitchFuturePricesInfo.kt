/*
 * Holds nullable minimum, standard and maximum price values as mutable fields.
 */
package com.lornetix.model

data class HitchFuturePricesInfo(
    var minPrice: Double?,
    var standardPrice: Double?,
    var maxPrice: Double?
)
