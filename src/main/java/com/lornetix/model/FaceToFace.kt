/*
 * Holds two nullable strings, a QR code background image and a QR code URL.
 */
package com.lornetix.model

data class FaceToFace(
        var qrcodeBgimg: String?,
        var qrcodeUrl: String?
)
