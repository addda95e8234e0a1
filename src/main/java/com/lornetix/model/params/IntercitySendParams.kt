/*
 * Bundles an intercity route id, its start and end fences, the current place and coordinates, and
 * device details.
 */
package com.lornetix.model.params

data class IntercitySendParams(
    // 线路id
    var routeId : String?,
    // 起始点边框
    var startFence : String?,
    // 终点边框
    var endFence : String?,

    // 当前坐标地址
    var place : String? = null,
    // 当前坐标经纬度
    var point : String? = null,

    var phoneModel : String? = null,
    var appVersion : String? = null
)
