/*
 * Same camera flow as CameraPermissionRequest, with the same permission and picker settings; the
 * only difference is that results come back under request code 102 instead of 101.
 */
package com.lornetix.ui.fragment.chartered

import android.Manifest
import com.github.dhaval2404.imagepicker.ImagePicker

class CameraPermissionRetry(
    private val fragment: CharteredOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestPermission(Manifest.permission.CAMERA) { _, all ->
            if (all) {
                ImagePicker.with(fragment).cameraOnly().compress(1024)
                    .maxResultSize(1080, 1080)
                    .start(102)
            }
        }
    }
}
