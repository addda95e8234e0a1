/*
 * Shows a centered alert, 320 dp wide, whose title, message and two buttons are filled from public
 * strings and colors set before it is displayed. initialize copies these into the bound views,
 * hides each view whose string fails isNotNullAndEmpty, and wires both buttons to optional
 * callbacks. The setters return the dialog itself, so a caller chains newInstance(), the setters
 * and onConfirm/onCancel before showing it.
 */
package com.lornetix.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogAlertBinding
import org.jetbrains.anko.dip

class AlertBuilderDialog : BaseDialogFragment<DialogAlertBinding>() {

    var title: String? = null
    var message: String? = null
    var confirmText: String? = null
    var cancelText: String? = null

    var confirmBtnColor = Color.parseColor("#0277F1")
    var cancelBtnColor = Color.parseColor("#666666")

    companion object {

        fun newInstance(): AlertBuilderDialog {
            return AlertBuilderDialog()
        }
    }

    private var onConfirm: ((AlertBuilderDialog) -> Unit)? = null
    private var onCancel: ((AlertBuilderDialog) -> Unit)? = null

    override fun initialize() {
        binding.run {
            // Text is still assigned when the view is hidden, so a null or empty title only leaves
            // an invisible view.
            dialogTitle.visibility = if (title.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            dialogTitle.text = title

            dialogMessage.visibility = if (message.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            dialogMessage.text = message

            dialogConfirm.setTextColor(confirmBtnColor)
            dialogCancel.setTextColor(cancelBtnColor)

            dialogConfirm.visibility =
                if (confirmText.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            dialogConfirm.text = confirmText

            dialogCancel.visibility =
                if (cancelText.isNotNullAndEmpty()) View.VISIBLE else View.GONE
            dialogCancel.text = cancelText

            // Neither button dismisses the dialog. Each callback receives this dialog so it can
            // dismiss it, and a tap with no callback set does nothing.
            dialogConfirm.notFastClick {
                onConfirm?.invoke(this@AlertBuilderDialog)
            }
            dialogCancel.notFastClick {
                onCancel?.invoke(this@AlertBuilderDialog)
            }
        }
    }

    /**
     * Prefers the attached context and falls back to the activity; either way the width is 320 dp
     * converted to pixels.
     */
    override fun dialogWidth() = context?.dip(320) ?: requireActivity().dip(320)


    override fun gravity() = Gravity.CENTER

    fun onConfirm(action: ((AlertBuilderDialog) -> Unit)? = null): AlertBuilderDialog {
        onConfirm = action
        return this
    }

    fun onCancel(action: ((AlertBuilderDialog) -> Unit)? = null): AlertBuilderDialog {
        onCancel = action
        return this
    }

    /**
     * These values are read only in initialize, so changes made after the view is built are not
     * shown.
     */
    fun setTitle(title: String?) = apply { this.title = title }

    fun setMessage(message: String?) = apply { this.message = message }

    fun setConfirmText(confirmText: String?) = apply { this.confirmText = confirmText }

    fun setCancelText(cancelText: String?) = apply { this.cancelText = cancelText }
}
