package com.lornetix.model.params

/**
 * orderId and address may be null, but point must always be given.
 */
data class IntercityStartTravelParams(
    // 线路下的订单id
    var orderId : List<String>?,
    // 地址
    var address : String?,
    // 当前坐标
    var point : String
)
