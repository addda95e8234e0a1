/*
 * Opens the photo picker dialog, whose camera and gallery choices lead to the permission requests
 * that report under request code 101.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import com.lornetix.ui.dialog.PhotoPicker

class PhotoPickerClick(
    private val fragment: CharteredOrderDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        PhotoPicker().apply {
            setOnCameraClickListener(CameraPermissionRequest(fragment))
            setOnGalleryClickListener(GalleryPermissionRequest(fragment))
        }.show(fragment.childFragmentManager)
    }
}
