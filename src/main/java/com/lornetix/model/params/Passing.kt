/*
 * Describes one waypoint: location, point, prices and sort position, all nullable.
 */
package com.lornetix.model.params

/**
 * passingSort is the only Int field; all price fields are held as strings.
 */
data class Passing(
        var passingLocation: String? = null,   //途经点位置
        var passingPoint: String? = null,   //途经点
        var passingCustomUnitPrice: String? = null,    //	定制单价
        var passingCustomPrice: String? = null,    //定制价格
        var passingPrice: String? = null,    //途经点价格
        var passingSort: Int? = null   //排序
)
