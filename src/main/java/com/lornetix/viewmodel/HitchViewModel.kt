package com.lornetix.viewmodel

import com.teltedor.common.ext.mmkvDecodeString
import com.lornetix.ext.resultData
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE

/**
 * Each request is a suspend call on APP_SERVICE paired with a lazily created resultData holder.
 * The holder is built only on first access.
 */
class HitchViewModel {


    // 拼单确认到达出发地
    val hitchedArriveStartInfo by lazy { resultData<Any>() }

    /**
     * Sends the last stored address and location read from MMKV, not a fresh fix, so the arrival
     * point is only as current as the last write to those keys. The stored location string goes
     * through toSwapLatLng before sending.
     */
    suspend fun hitchedArriveStart(orderId: String?) = APP_SERVICE.hitchedArriveStart(
        OrderTravelParams(
            orderId,
            mmkvDecodeString("lastAddress"),
            mmkvDecodeString("lastLocation").toSwapLatLng()
        )
    )

    // 拼单取消报名
    val hitchedCancelInviteInfo by lazy { resultData<Any>() }

    suspend fun hitchedCancelInvite(inviteId: String?) = APP_SERVICE.hitchedCancelInvite(inviteId)

    // 拼单取消订单
    val hitchedCancelOrderInfo by lazy { resultData<Any>() }

    suspend fun hitchedCancelOrder(orderId: String?) = APP_SERVICE.hitchedCancelOrder(orderId)

    val hitchedCollectionOrderInfo by lazy { resultData<Any>() }

    /**
     * Passes orderId, remarks and type through unchanged, and any of them may be null.
     */
    suspend fun hitchedCollectionOrder(
        orderId: String?,
        remarks: String?,
        type: Int?
    ) = APP_SERVICE.hitchedCollectionOrder(orderId, remarks, type)

    // 拼单路线的订单列表
    val hitchedCollectionRouteInfo by lazy { resultData<List<OrderInfo>>() }

    suspend fun hitchedCollectionRoute() = APP_SERVICE.hitchedCollectionRoute(

    )

    val hitchedCollectionRouteForOrderInfo by lazy { resultData<Any>() }

    suspend fun hitchedCollectionRouteForOrder() = APP_SERVICE.hitchedCollectionRouteForOrder()

    // 拼单司机和用户的订单
    val hitchedDealUserOrdersInfo by lazy { resultData<List<OrderInfo>>() }

    suspend fun hitchedDealUserOrders(inviteId: String?) = APP_SERVICE.hitchedDealUserOrders(inviteId)
}
