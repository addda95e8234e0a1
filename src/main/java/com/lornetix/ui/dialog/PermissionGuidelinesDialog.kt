/*
 * Shows a centered permission-guidelines dialog and marks it as shown in Caches as soon as its
 * views are set up. A caller builds it with newInstance and registers an action through the
 * chainable onPositive. Only the OK button runs that action before dismissing; the other button
 * and the close icon just dismiss.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogPermissionGuidelinesBinding
import com.lornetix.util.Caches
import org.jetbrains.anko.dip

class PermissionGuidelinesDialog :
    BaseDialogFragment<DialogPermissionGuidelinesBinding>() {
    companion object {
        fun newInstance() =
            PermissionGuidelinesDialog()
    }

    override fun gravity() = Gravity.CENTER

    /**
     * dip converts 350 dp to pixels for the screen density, so the width keeps the same physical
     * size on every device.
     */
    override fun dialogWidth() = requireActivity().dip(350)

    private var onCancel: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        // The flag is set during setup, not on OK, so it stays true even when the user closes the
        // dialog another way.
        Caches.isPermissionGuidelines = true
        binding.btnOk.apply {
            notFastClick {
                // The qualified this points at the dialog rather than the button receiver of
                // apply; if no action was registered nothing runs, and dismiss still follows.
                this@PermissionGuidelinesDialog.onPositive?.invoke()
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
     * Returns the dialog so the call can be chained after newInstance; the action is read only
     * when OK is tapped.
     */
    fun onPositive(action: () -> Unit): PermissionGuidelinesDialog {
        onPositive = action
        return this
    }
}
