package com.lornetix.model

/**
 * Request body for a self-created hitch order; orderType defaults to 1 while every other field
 * defaults to null, and totalFee is a Double here but a String in HitchSelfOrderInfo.
 */
data class HitchSelfOrderParams(
    var createTime: String? = null,  //创建时间
    var endCityCode: String? = null,  //目的地 编号
    var endLocation: String? = null,  //目的地 名称
    var endPoint: String? = null,  //目的地 经纬度
    var orderType: Int? = 1,  //订单类型
    var passengerNum: Int? = null,  //出行人数
    var startCityCode: String? = null,  //出发地 编号
    var startLocation: String? = null,  //出发地 名称
    var startPoint: String? = null,  //出发地 经纬度
    var startPretime: Long? = null,
    var endPretime: Long? = null,
    var totalFee: Double? = null,  //总费用
    var userPhone: String? = null  //电话号
)
