/*
 * Asks for camera permission and, only when it is granted, opens a camera-only image picker capped
 * at 1080 by 1080 pixels that reports under request code 101.
 */
package com.lornetix.ui.fragment.chartered

import android.Manifest
import com.github.dhaval2404.imagepicker.ImagePicker

class CameraPermissionRequest(
    private val fragment: CharteredOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestPermission(Manifest.permission.CAMERA) { _, all ->
            if (all) {
                ImagePicker.with(fragment).cameraOnly().compress(1024)
                    .maxResultSize(1080, 1080)
                    .start(101)
            }
        }
    }
}
