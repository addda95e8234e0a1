/*
 * Holds one assignment payload as plain data: two lists of driver-order records and one order
 * record, nested inside AssignInfo. No method here computes anything; the only behavior is what
 * Kotlin generates for data classes (equals, hashCode, toString, copy, componentN). Every property
 * is a nullable var, so callers may change any field after construction and must null-check before
 * use.
 */
package com.lornetix.model

/**
 * A null list and an empty list are different states here, and equals treats them as unequal.
 */
data class AssignInfo(
    var assignDriverOrders: List<AssignDriverOrder>?,
    var assignedDriverOrders: List<AssignEdDriverOrders>?,
    var orderInfo: OrderInfo?
) {
    /**
     * Fees, mileages, seat and passenger counts are Strings, so any arithmetic needs parsing
     * first. Only the two pretime fields are Long.
     */
    data class AssignDriverOrder(
        var assignId:String?,
        var assignStatus:String?,
        var brand:String?,
        var discountFee:String?,
        var driverId:String?,
        var driverLevel:String?,
        var driverName:String?,
        var driverOrderId:String?,
        var driverOrderMileage:String?,
        var endCityName:String?,
        var endLocation:String?,
        var endLocationMileage:String?,
        var endPretime:Long?,
        var headUrl:String?,
        var orderFee:String?,
        var passengerNum:String?,
        var percentage:String?,
        var remainingSeat:String?,
        var driverPhone:String?,
        var series:String?,
        var startCityName:String?,
        var startLocation:String?,
        var startLocationMileage:String?,
        var startPretime:Long?,
        var userOrderMileage:String?,
        var vehicleColor:String?
    )

    /**
     * Same property names and types as AssignDriverOrder, but driverPhone comes after
     * startCityName rather than after remainingSeat. That shifts positional constructor arguments
     * and component numbers. Being a separate type, an instance never equals an AssignDriverOrder
     * with identical values.
     */
    data class AssignEdDriverOrders(
        var assignId:String?,
        var assignStatus:String?,
        var brand:String?,
        var discountFee:String?,
        var driverId:String?,
        var driverLevel:String?,
        var driverName:String?,
        var driverOrderId:String?,
        var driverOrderMileage:String?,
        var endCityName:String?,
        var endLocation:String?,
        var endLocationMileage:String?,
        var endPretime:Long?,
        var headUrl:String?,
        var orderFee:String?,
        var passengerNum:String?,
        var percentage:String?,
        var remainingSeat:String?,
        var series:String?,
        var startCityName:String?,
        var driverPhone:String?,
        var startLocation:String?,
        var startLocationMileage:String?,
        var startPretime:Long?,
        var userOrderMileage:String?,
        var vehicleColor:String?
    )

    /**
     * senderFee and totalFee are Strings, while the pretime fields are Long, as in the driver
     * records.
     */
    data class OrderInfo(
        var driverId:String?,
        var endLocation:String?,
        var endPretime:Long?,
        var id:String?,
        var orderType:String?,
        var passengerNum:String?,
        var senderFee:String?,
        var startLocation:String?,
        var startPretime:Long?,
        var totalFee:String?
    )
}
