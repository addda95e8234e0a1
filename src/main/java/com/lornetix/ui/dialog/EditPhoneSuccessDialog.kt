/*
 * Shows a success notice that back presses and outside taps cannot close. Only its OK button
 * closes it, after first running the optional action set through onPositive. onPositive returns
 * the same instance, so it can be chained after newInstance.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.databinding.DialogEditPhoneSuccessBinding
import org.jetbrains.anko.support.v4.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @desc :电话修改成功弹窗
 *
 */
class EditPhoneSuccessDialog : BaseDialogFragment<DialogEditPhoneSuccessBinding>() {

    companion object {
        fun newInstance(): EditPhoneSuccessDialog {
            return EditPhoneSuccessDialog()
        }
    }

    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null



    override fun initialize() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        // The action runs before dismiss, so the dialog is still attached while it runs.
        binding.btnOk.onClick {
            onPositive?.invoke()
            dismiss()
        }
    }

    override fun dialogWidth(): Int {
        // dip converts 350 dp to pixels for the current screen density.
        return dip(350)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 点击 ok
     */
    fun onPositive(action: () -> Unit): EditPhoneSuccessDialog {
        // Returning this allows a chain such as newInstance().onPositive { ... }.
        this.onPositive = action
        return this
    }


}
