/*
 * Holds an account's income, finished-order count and driver level as nullable strings.
 */
package com.lornetix.model

data class HitchMonthAccountInfo(
    val income: String?,
    val finishOrderCount: String?,
    val driverLevel: String?
)
