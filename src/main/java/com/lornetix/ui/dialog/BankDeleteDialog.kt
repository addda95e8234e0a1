/*
 * Bottom-anchored dialog using the bottom animation style, where the close and delete buttons only
 * dismiss it and the confirm button runs the action registered through onGranted.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogBankDeleteBinding

class BankDeleteDialog : BaseDialogFragment<DialogBankDeleteBinding>() {

    /**
     * Defaults to an empty lambda, so confirming without a registered action does nothing.
     */
    private var onGranted: () -> Unit = {}


    override fun initialize() {
        binding.run {

            btnClose.notFastClick {
                dismiss()
            }
            btnDel.notFastClick {
                dismiss()

            }
            // Confirm does not dismiss the dialog; the registered action must close it if that is
            // needed.
            btnConfirm.notFastClick {
                onGranted.invoke()
            }

        }
    }

    override fun dialogAnimationRes() = R.style.AppTheme_BottomDialogAnimation

    override fun gravity() = Gravity.BOTTOM

    fun onGranted(action: () -> Unit): BankDeleteDialog {
        onGranted = action
        return this
    }
}
