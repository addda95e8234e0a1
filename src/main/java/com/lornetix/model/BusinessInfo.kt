/*
 * Pairs a nullable business id with its business name.
 */
package com.lornetix.model

data class BusinessInfo(
    val businessId: String?,
    val businessName: String?
)
