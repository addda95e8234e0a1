/*
 * Immutable record pairing an order number with a longitude and latitude.
 */
package com.lornetix.model

data class HotOrderInfo(
    val lng: Double,  //经度
    val orderNum: String,
    val lat: Double  //纬度
)
