/*
 * Shows a centered, 280dp-wide confirmation dialog with a dismiss button and a confirm button. A
 * caller chains onPositive on the instance from newInstance before showing it. Confirm then runs
 * that callback with an empty string and closes the dialog.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.databinding.DialogUnsubscribeBinding
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

class UnSubscribeDialog : BaseDialogFragment<DialogUnsubscribeBinding>() {
    private var onPositive: ((String) -> Unit)? = null

    override fun gravity() = Gravity.CENTER

    override fun dialogWidth() = requireActivity().dip(280)

    override fun initialize() {
        binding.btnDis.onClick { dismiss() }
        binding.btnConfirm.onClick {
            // The callback is optional; if none was registered, confirm only dismisses.
            onPositive?.invoke("")
            dismiss()
        }
    }

    fun onPositive(action: (String) -> Unit): UnSubscribeDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance(): UnSubscribeDialog {
            return UnSubscribeDialog()
        }
    }
}
