/*
 * Handles a permission result and starts face detection on the fragment only when permission was
 * granted.
 */
package com.lornetix.ui.fragment.main

class FaceDetectPermissionHandler(private val fragment: ExpressDriverFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            fragment.needDetectFace()
        }
    }
}
