package com.lornetix.model.params

/**
 * 设置内容
 */
data class DriverSetModel(
    var realTimeSwitch: String? = null,//实时单
    var futureTimeSwitch: String? = null,//预约单
    var downListenSwitch: String? = null,//驾拼单
    var planeListenSwitch: String? = null,//接机单
    var trainListenSwitch: String? = null,
    var preferentialSwitch: String? = null,
    var hitchedModelSwitch: String? = null,//拼车模式
    var hitchedCount: String? = null,//拼车数量
    var hitchedPoint: String? = null//拼车线路
)
