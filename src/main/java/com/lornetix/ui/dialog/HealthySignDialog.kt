/*
 * Centered dialog whose buttons call caller-supplied callbacks and then dismiss. The OK button
 * calls onPositive, while the close icon and the No button both call onCancel. Each callback is
 * optional and is set through the chaining setters before the dialog is shown.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogHealthySignBinding
import org.jetbrains.anko.dip

/**
 * 健康码提醒
 */
class HealthySignDialog : BaseDialogFragment<DialogHealthySignBinding>() {
    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun initialize() {
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }

        binding.ivNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
        binding.btnNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    /**
     * Width is 350 dp converted to pixels for the host activity's screen density.
     */
    override fun dialogWidth() = requireActivity().dip(350)

    override fun gravity() = Gravity.CENTER

    fun onCancel(action: () -> Unit): HealthySignDialog = apply {
        this.onCancel = action
    }


    fun onPositive(action: () -> Unit): HealthySignDialog = apply {
        this.onPositive = action
    }

    companion object {
        fun newInstance(): HealthySignDialog {
            return HealthySignDialog()
        }
    }
}
