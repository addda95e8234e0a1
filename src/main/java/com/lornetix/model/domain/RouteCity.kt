package com.lornetix.model.domain

/**
 * assets/city.json 中的城市
 */
data class RouteCity(
    val city: String?,
    val cityCode: String?,
    val adCode: String?,
    val point: String?,
    val pinYin: String?,
    val name: String?
)
