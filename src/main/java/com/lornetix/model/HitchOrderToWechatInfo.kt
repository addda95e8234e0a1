/*
 * Holds mutable, nullable share image, title, description and URL strings for an order.
 */
package com.lornetix.model

data class HitchOrderToWechatInfo public constructor(
    var share_img: String?,
    var share_title: String?,
    var share_desc: String?,
    var url: String?
)
