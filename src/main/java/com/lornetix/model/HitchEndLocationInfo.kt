/*
 * Holds a trip end's point, location, city name and city code, all nullable.
 */
package com.lornetix.model

data class HitchEndLocationInfo(
    val endPoint: String?,
    val endLocation: String?,
    val endCityName: String?,
    val endCityCode: String?
)
