/*
 * Shows a centered dialog, 350 dp wide, whose OK button runs an optional callback and then closes,
 * while its other button only closes. Register the callback through the chainable onPositive
 * before the dialog is shown.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogAgreementBinding
import org.jetbrains.anko.dip

class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>() {




    companion object {

        fun newInstance(): AgreementDialog {
            return AgreementDialog()
        }
    }

    private var onCancel: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null


    override fun initialize() {
        binding.run {
            btnOk.notFastClick {
                onPositive?.invoke()
                dismiss()
            }
            ivNo.notFastClick {
                dismiss()
            }
        }
    }

    override fun dialogWidth() = requireActivity().dip(350)


    override fun gravity() = Gravity.CENTER

    /**
     * Returns this dialog so the call can be chained onto newInstance().
     */
    fun onPositive(action: () -> Unit): AgreementDialog {
        onPositive = action
        return this
    }
}
