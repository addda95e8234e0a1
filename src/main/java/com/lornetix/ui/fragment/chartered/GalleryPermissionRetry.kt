/*
 * Gallery half of the retry flow: same permission and picker settings as GalleryPermissionRequest,
 * but results come back under request code 102, shared with CameraPermissionRetry.
 */
package com.lornetix.ui.fragment.chartered

import android.Manifest
import com.github.dhaval2404.imagepicker.ImagePicker

class GalleryPermissionRetry(
    private val fragment: CharteredOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestPermission(Manifest.permission.READ_MEDIA_IMAGES) { _, all ->
            if (all) {
                ImagePicker.with(fragment)
                    .galleryOnly()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start(102)
            }
        }
    }
}
