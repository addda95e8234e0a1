/*
 * Holds a driver's authorization status as a nullable integer code.
 */
package com.lornetix.model

data class DriverAuthInfo(
        val authStatus: Int?
)
