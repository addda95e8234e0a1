/*
 * Holds nullable order counts, durations, scores and certificate counts, each paired with a
 * driver-prefixed counterpart.
 */
package com.lornetix.model

data class JoinCharteredInfo(
    val orderNum: Int?,
    val drivingTime: Double?,
    val evaluateBranch: Double?,
    val certificates: Int?,
    val driverOrderNum: Int?,
    val driverCarDuration: Double?,
    val driverEvaluateBranch: Double?,
    val driverCertificates: Int?
)
