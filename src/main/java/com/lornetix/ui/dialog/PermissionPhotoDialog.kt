/*
 * Shows a centered 350 dp wide photo-permission dialog whose OK button runs a caller-supplied
 * action and then dismisses. The other button and the close icon only dismiss, and unlike the
 * guidelines dialog it records nothing in shared state.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogPermissionPhotoBinding
import org.jetbrains.anko.dip

class PermissionPhotoDialog :
    BaseDialogFragment<DialogPermissionPhotoBinding>() {
    companion object {
        fun newInstance() =
            PermissionPhotoDialog()
    }

    override fun gravity() = Gravity.CENTER

    override fun dialogWidth() = requireActivity().dip(350)

    private var onCancel: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        binding.btnOk.apply {
            notFastClick {
                // The qualified this refers to the dialog, not the button; a missing action is
                // skipped before dismiss.
                this@PermissionPhotoDialog.onPositive?.invoke()
                dismiss()
            }
        }

        binding.btnNo.apply {
            notFastClick {
                dismiss()
            }
        }

        binding.ivNo.apply {
            notFastClick {
                dismiss()
            }
        }
    }



    /**
     * Chainable setter; the stored action is read only when OK is tapped.
     */
    fun onPositive(action: () -> Unit): PermissionPhotoDialog {
        onPositive = action
        return this
    }
}
