/*
 * Shows a centered dialog with a close button that dismisses it and a see button that runs the
 * action set through onPositive. newInstance puts the order id into the fragment arguments, and
 * initialize reads them back with requireArguments, so the dialog must be built through
 * newInstance.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogHitchInviteBinding
import org.jetbrains.anko.dip

class HitchInviteDialog : BaseDialogFragment<DialogHitchInviteBinding>() {

    private var onPositive: (() -> Unit)? = null

    companion object {
        fun newInstance(orderId: String?): HitchInviteDialog {
            val dialog = HitchInviteDialog()
            dialog.arguments = bundleOf(
                "orderId" to orderId
            )
            return dialog
        }
    }

    override fun initialize() {
        val orderId: String? = requireArguments().getString("orderId", null)

        binding.btnClose.notFastClick {
            dismiss()
        }
        // Unlike close, this tap leaves the dialog open, and if no action was registered it does
        // nothing.
        binding.btnSee.notFastClick {
            onPositive?.invoke()
        }
    }

    override fun dialogWidth(): Int {
        return dip(300)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    fun onPositive(action: () -> Unit): HitchInviteDialog {
        this.onPositive = action
        return this
    }
}
