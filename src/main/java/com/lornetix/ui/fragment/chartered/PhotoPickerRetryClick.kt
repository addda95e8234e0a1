/*
 * Same picker dialog as PhotoPickerClick, but both choices use the retry handlers, so any picked
 * image comes back under request code 102.
 */
package com.lornetix.ui.fragment.chartered

import android.view.View
import com.lornetix.ui.dialog.PhotoPicker

class PhotoPickerRetryClick(
    private val fragment: CharteredOrderDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        PhotoPicker().apply {
            setOnCameraClickListener(CameraPermissionRetry(fragment))
            setOnGalleryClickListener(GalleryPermissionRetry(fragment))
        }.show(fragment.childFragmentManager)
    }
}
