/*
 * Asks for the READ_MEDIA_IMAGES permission and, only when it is granted, opens a gallery-only
 * image picker capped at 1080 by 1080 pixels, reporting under request code 101.
 */
package com.lornetix.ui.fragment.chartered

import android.Manifest
import com.github.dhaval2404.imagepicker.ImagePicker

class GalleryPermissionRequest(
    private val fragment: CharteredOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestPermission(Manifest.permission.READ_MEDIA_IMAGES) { _, all ->
            if (all) {
                ImagePicker.with(fragment)
                    .galleryOnly()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start(101)
            }
        }
    }
}
