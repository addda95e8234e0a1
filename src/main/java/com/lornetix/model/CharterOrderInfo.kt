/*
 * Holds one charter order's details as an immutable record: trip times, locations, status codes,
 * price, rating and the mileage photos attached to the order.
 */
package com.lornetix.model

import com.lornetix.model.params.OrderMileagePhotoParams

/**
 * Every field except photoList accepts null; photoList is non-null, so an order with no photos
 * needs an empty list.
 */
data class CharterOrderInfo(
        val inviteId: String?,
        val orderId: String?,
        val productId: String?,
        val cancelReason: String?,
        val productType: Int?,
        val tradeStatus: Int?,
        val productTitle: String?,
        val crossCityStatus: Int?,
        val orderStatus: Int?,
        val productCount: String?,
        val price: Double?,
        val startPretime: Long?,
        val startPoint: String?,
        val endLocation: String?,
        val startLocation: String?,
        val comment: String?,
        val remarks: String?,
        val score: Float?,
        val arriveTime: Long?,
        val finishTime: Long?,
        val userPhone: String?,
        val photoList: List<OrderMileagePhotoParams>//订单照片（0为开始照片，1为结束照片）
)
