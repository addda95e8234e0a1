/*
 * Groups passenger and goods counts, fence names, status and order ids, all nullable, with a
 * required id and routeId.
 */
package com.lornetix.model

data class IntercityUnOrderInfo(

    var passengerNum: String?,
    var goodsNum: Int?,
    var startFenceName: String?,
    var endFenceName: String?,
    var orderStatus :Long?,
    var orderIds :List<String>?,
    var id: String,
    var routeId: String

)
