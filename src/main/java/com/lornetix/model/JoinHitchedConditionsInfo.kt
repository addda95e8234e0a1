/*
 * Holds five nullable metrics plus their five driver-prefixed counterparts.
 */
package com.lornetix.model

/**
 * Positional construction and destructuring follow this alphabetical declaration order, not
 * base-and-driver pairs.
 */
data class JoinHitchedConditionsInfo(
    val carDuration:Double?,
    val certificates: Int?,
    val driverCarDuration:Double?,
    val driverCertificates: Int?,
    val driverEvaluateBranch: Double?,
    val driverOrderNum: Int?,
    val driverTrafficCard: Int?,
    val evaluateBranch: Double?,
    val orderNum: Int?,
    val trafficCard: Int?
)
