/*
 * Holds one hitch order's details as mutable fields, each nullable and defaulting to null.
 */
package com.lornetix.model

/**
 * Fees and passenger count are strings; only the pretime pair are Long.
 */
data class HitchSelfOrderInfo(
    var id: String? = null,  //订单ID
    var driverId: String? = null,  //司机ID
    var orderType: String? = null,  //订单类型
    var startLocation: String? = null,  //出发位置
    var endLocation: String? = null,  //目的地位置
    var totalFee: String? = null,  //总费用
    var driverFee: String? = null,  //司机接单费用
    var passengerNum: String? = null,  //出行人数
    var senderFee: String? = null,  //派单费用
    var startPretime: Long? = null,
    var endPretime: Long? = null
)
