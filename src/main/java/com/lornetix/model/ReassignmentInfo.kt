/*
 * Reassignment request data without Parcel support; start fields default to null.
 */
package com.lornetix.model

data class ReassignmentInfo(
        val orderId: String?,
        val orderStatus: Int?,
        var startLocation: String? = null,
        var startPoint: String? = null,
        val reason: String?
)
