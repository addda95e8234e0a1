/*
 * Carries one driver position sample with coordinates, accuracy, angle and speed; orderIds
 * defaults to null.
 */
package com.lornetix.model.params

data class PointParam(
    var driverId: String?,
    var address: String?,
    var lat: Double?,
    var lng: Double?,
    var accuracy: Float?,
    var angle: Float?,
    var speed: Float?,
    var orderIds: List<String>? = null
)
