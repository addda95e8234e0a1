/*
 * Pairs an order id with a sound URL; both default to null.
 */
package com.lornetix.model.params

data class TravelSoundParam(

    var orderId: String? = null,
    var soundUrl: String? = null
)
