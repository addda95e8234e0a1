/*
 * Bottom sheet with a fixed upload-image title that offers camera and gallery choices, each
 * running its registered callback and then closing. For BaseBottomDialog it supplies the layout,
 * the title, the content setup and whether a confirm button shows. That button is off by default
 * and does nothing if pressed.
 */
package com.lornetix.ui.dialog

import android.view.View
import android.widget.TextView
import com.teltedor.common.ext.notFastClick
import com.lornetix.R

/**
 * @Description:拍照弹窗
 */
class PhotoPicker : BaseBottomDialog() {
    /**
     * Defaults to false, so the confirm button stays hidden unless setShowConfirmButton(true) is
     * called first.
     */
    private var isShowConfirmButton = false

    private val titleText: String by lazy {
        "上传图片"
    }

    /**
     * No-op defaults let a tap still close the sheet when no listener was registered; each setter
     * replaces any earlier callback.
     */
    private var onCameraClick: () -> Unit = {}
    private var onGalleryClick: () -> Unit = {}

    override fun getTitle() = titleText

    /**
     * Precondition: the fragment's view must already exist, because a null lookup result fails the
     * cast to TextView and throws.
     */
    override fun initContentView(view: View) {

        // Views are looked up on the fragment's own root view
        val tvCamera = this.view?.findViewById<View>(R.id.tv_camera) as TextView
        val tvGallery = this.view?.findViewById<View>(R.id.tv_gallery) as TextView

        tvCamera.notFastClick {
            onCameraClick()
            dismiss()
        }

        tvGallery.notFastClick {
            onGalleryClick()
            dismiss()
        }
    }

    override fun bindContentView(): Int {
        return R.layout.picker_photo
    }

    override fun isShowConfirmButton() = isShowConfirmButton

    override fun onConfirmButtonClick() {

    }

    fun setOnCameraClickListener(action: () -> Unit) {
        onCameraClick = action
    }

    fun setOnGalleryClickListener(action: () -> Unit) {
        onGalleryClick = action
    }

    fun setShowConfirmButton(isShowConfirmButton: Boolean) {
        this.isShowConfirmButton = isShowConfirmButton
    }
}
