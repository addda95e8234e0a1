// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker, com.github.dhaval2404.imagepicker): the builder that
// starts ImagePickerActivity for a camera shot or a gallery pick, and the error extra of its result.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker {

    companion object {
        const val RESULT_ERROR = 64

        internal const val EXTRA_IMAGE_PROVIDER = "extra.image_provider"
        internal const val EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_FILE_PATH = "extra.file_path"

        fun with(activity: Activity): Builder = Builder(activity)

        fun with(fragment: Fragment): Builder = Builder(fragment.requireActivity(), fragment)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val activity: Activity, private val fragment: Fragment? = null) {
        /**
         * The gallery is the default here, where the library's default lets the user choose camera
         * or gallery in a dialog.
         */
        private var provider = ImageProvider.GALLERY
        private var maxSize = 0L
        private var maxWidth = 0
        private var maxHeight = 0

        fun cameraOnly(): Builder {
            provider = ImageProvider.CAMERA
            return this
        }

        fun galleryOnly(): Builder {
            provider = ImageProvider.GALLERY
            return this
        }

        /** Final image size, in KB. */
        fun compress(maxSize: Int): Builder {
            this.maxSize = maxSize * 1024L
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun start(reqCode: Int) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(EXTRA_IMAGE_PROVIDER, provider.name)
                .putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            if (fragment != null) {
                fragment.startActivityForResult(intent, reqCode)
            } else {
                activity.startActivityForResult(intent, reqCode)
            }
        }
    }

    internal enum class ImageProvider { GALLERY, CAMERA }
}
