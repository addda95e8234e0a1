package com.lornetix.model.params

/**
 * The same class serves create and edit: productId stays null for a new product, while days and
 * price are Double, allowing fractional values.
 */
data class CreateProductParams(
    /* 产品类型 **/
    var productType: Int?=null,
    /* 包车游 产品标题 **/
    var productTitle: String?=null,
    /* 天数 **/
    var days: Double?=null,
    /* 价格 **/
    var price: Double?=null,
    /* 产品可预约的截止时间 **/
    var lastScheduledTime: Long?=null,
    /* 是否支持跨城 **/
    var crossCityStatus: Int?=null,
    /* 产品Id **/
    var productId: String?=null,
)
