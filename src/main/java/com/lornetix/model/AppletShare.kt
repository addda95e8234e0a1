/*
 * Holds nullable, mutable share text, image and link fields for passing together.
 */
package com.lornetix.model

data class AppletShare(
    var id: String?,
    var shareTitle: String?,
    var shareDesc: String?,
    var shareImg: String?,
    var shareUrl: String?,
    var url: String?,
    var img: String?,
    var title: String?,
)
