/*
 * Collects start and end city, location and point, phone, fee and product fields for an order in
 * one mutable data class.
 */
package com.lornetix.model.params

/**
 * Only orderSource is non-nullable; productType and productCount both default to 2, and
 * startPretime is a Long timestamp left null until set.
 */
data class CharterOneselfParams (var crossCityStatus: Int? = null,
                                 var startCityCode: String? = null,
                                 var startLocation: String? = null,
                                 var startPoint: String? = null,
                                 var endCityCode: String? = null,
                                 var endLocation: String? = null,
                                 var endPoint: String? = null,
                                 var userPhone: String? = null,
                                 var totalFee: Double? = null,
                                 var orderSource: Int = 1,
                                 var productId: String? = null,
                                 var productType: Int? = 2,  //产品类型
                                 var productCount: Int? = 2,  //产品数量
                                 var startPretime: Long? = null) //起点预计时间戳
