/*
 * Mutable holder of feedback fields, all nullable and null by default except userType, which
 * starts at 1.
 */
package com.lornetix.model.params

data class FeedbackParams(

        var cityCode: String? = null,
        var createUserPhone: String? = null,
        var workContent: String? = null,
        var orderTypeId: String? = null,
        var orderId: Int? = null,
        var pictureUrls: MutableList<String>? = null,
        var userType: Int = 1)
