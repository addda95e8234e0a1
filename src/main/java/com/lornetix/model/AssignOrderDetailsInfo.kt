/*
 * Holds an order-detail payload that pairs a driver's assigned order with the underlying order
 * record, and is meant to be filled from JSON by Gson. Gson matches the two top-level keys to the
 * outer properties by their Kotlin names, because those properties carry no annotation, and fills
 * each nested class from its own object. Every property is nullable and mutable, so a missing or
 * null key leaves null instead of failing.
 */
package com.lornetix.model

import com.google.gson.annotations.SerializedName

/**
 * Either half can be null when its key is absent, so callers must check both before reading
 * fields.
 */
data class AssignOrderDetailsInfo(
    var assignedDriverOrder: AssignedDriverOrder?,
    var orderInfo: OrderInfo?
) {
    /**
     * Fees, mileages, seat and passenger counts and the percentage arrive as strings, so
     * arithmetic on them needs explicit parsing. Only the two pretime fields are numeric Long
     * values.
     */
    data class AssignedDriverOrder(
        @SerializedName("assignId") var assignId: String?,
        @SerializedName("assignStatus") var assignStatus: String?,
        @SerializedName("brand") var brand: String?,
        @SerializedName("discountFee") var discountFee: String?,
        @SerializedName("driverId") var driverId: String?,
        @SerializedName("driverLevel") var driverLevel: String?,
        @SerializedName("driverName") var driverName: String?,
        @SerializedName("driverOrderId") var driverOrderId: String?,
        @SerializedName("driverOrderMileage") var driverOrderMileage: String?,
        @SerializedName("driverPhone") var driverPhone: String?,
        @SerializedName("endCityName") var endCityName: String?,
        @SerializedName("endLocation") var endLocation: String?,
        @SerializedName("endLocationMileage") var endLocationMileage: String?,
        @SerializedName("endPretime") var endPretime: Long?,
        @SerializedName("headUrl") var headUrl: String?,
        @SerializedName("orderFee") var orderFee: String?,
        @SerializedName("passengerNum") var passengerNum: String?,
        @SerializedName("percentage") var percentage: String?,
        @SerializedName("remainingSeat") var remainingSeat: String?,
        @SerializedName("series") var series: String?,
        @SerializedName("startCityName") var startCityName: String?,
        @SerializedName("startLocation") var startLocation: String?,
        @SerializedName("startLocationMileage") var startLocationMileage: String?,
        @SerializedName("startPretime") var startPretime: Long?,
        @SerializedName("userOrderMileage") var userOrderMileage: String?,
        @SerializedName("vehicleColor") var vehicleColor: String?
    )

    /**
     * Fees here are Double, unlike the string fees in AssignedDriverOrder, so the two nested
     * classes use different types for money.
     */
    data class OrderInfo(
        @SerializedName("driverId") var driverId: String?,
        @SerializedName("endLocation") var endLocation: String?,
        @SerializedName("endPretime") var endPretime: Long?,
        @SerializedName("id") var id: String?,
        @SerializedName("orderType") var orderType: String?,
        @SerializedName("passengerNum") var passengerNum: String?,
        @SerializedName("senderFee") var senderFee: Double?,
        @SerializedName("startLocation") var startLocation: String?,
        @SerializedName("startPretime") var startPretime: Long?,
        @SerializedName("totalFee") var totalFee: Double?
    )
}
