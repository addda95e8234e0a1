/*
 * Links a photo URL and numeric photo type to an order; all fields are optional.
 */
package com.lornetix.model.params

data class OrderMileagePhotoParams(
        var orderId: String? = null,
        var photoType: Int? = null,
        var photoUrl: String? = null
)
