package com.lornetix.model.params

/**
 * 创建拼车单
 *
 */
data class HitchCreateOrderParams(
    /** * 商家ID 普通用户为1 特殊用户特殊处理 */
    var businessId: Int = 1,
    /** * 出发地城市code */
    var startCity: String? = null,
    /** * 出发地城市名 */
    var startCityName: String? = null,
    /** * 出发地 地点 */
    var startLocation: String? = null,
    /** * 出发位置方便导航 */
    var startPoint: String? = null,
    /** * 目的地城市 */
    var endCity: String? = null,
    /** * 目的地城市名 */
    var endCityName: String? = null,
    /** * 目的地 地点 */
    var endLocation: String? = null,
    /** * 目的地位置方便导航 */
    var endPoint: String? = null,
    /** * 开始时间1 */
    var startTimeOne: Long? = null,
    /** * 开始时间2 */
    var startTimeTwo: Long? = null,
    /** *自定义单价 */
    var customUnitPrice: Double = 0.0,
    /** *自定义总价 */
    var customPrice: Double = 0.0,
    /** *订单来源 */
    var orderSource: Int = 1,
    /** *最大人数 */
    var maxPassengerNum: Int = 4,
    /** *拼车金额 */
    var price: Int? = null,
    /** *备注 */
    var orderRemark: String? = null,
    /** *顺风单 途经城市 */
    var driverOrderPassingList: List<Passing>? = null
)
