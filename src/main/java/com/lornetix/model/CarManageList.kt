package com.lornetix.model

/**
 * Every field defaults to null, so any may be absent when built.
 */
data class CarManageList(
    val carId: String? = null,//车辆ID
    val plateNo: String? = null,//车牌号
    val brand: String? = null,//品牌
    val series: String? = null,//型号(车系)
    val vehicleColor: String? = null,//车辆颜色
    val authStatus: String? = null,//人资审核状态
    val useFlag: String? = null//使用状态
)
