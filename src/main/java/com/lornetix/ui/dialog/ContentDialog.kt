/*
 * A centred confirm dialog that shows one message with OK and cancel actions. newInstance stores
 * the text in the companion and initialize reads it. Each action runs its optional callback before
 * dismissing.
 */
package com.lornetix.ui.dialog

import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogContentBinding
import org.jetbrains.anko.dip

class ContentDialog : BaseDialogFragment<DialogContentBinding>() {

    companion object {
        private var content: String? = null
        fun newInstance(content:String) =
            ContentDialog().apply {
                Companion.content = content
            }
    }

    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun initialize() {

        // Outside taps are ignored, which leaves the buttons as the way the callbacks get run.
        dialog?.setCanceledOnTouchOutside(false)

        binding.tvContent.setText(content)

        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }

        binding.btnNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }

        // The close icon behaves the same as the cancel button.
        binding.ivNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    /**
     * 350 dp, converted to pixels for the current screen density.
     */
    override fun dialogWidth(): Int = requireActivity().dip(350)

    fun onPositive(action: () -> Unit): ContentDialog {
        onPositive = action
        return this
    }

    fun onCancel(action: () -> Unit): ContentDialog {
        onCancel = action
        return this
    }
}
