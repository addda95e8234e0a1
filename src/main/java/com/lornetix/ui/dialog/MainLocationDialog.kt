/*
 * A centred 350dp location prompt with three controls. The OK button runs the caller's onPositive
 * callback before dismissing, and the other two controls only dismiss. Setting up the view records
 * a flag in Caches, and taps outside the dialog do not close it.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogMainLocationBinding
import com.lornetix.util.Caches
import org.jetbrains.anko.dip

class MainLocationDialog : BaseDialogFragment<DialogMainLocationBinding>() {
    companion object {
        fun newInstance(): MainLocationDialog {
            return MainLocationDialog()
        }
    }

    private var onCancel: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        // The flag is set as soon as initialize runs, before any button is pressed, so declining
        // still leaves it true.
        Caches.isMainPermissionLocation = true
        // dialog is nullable, so this call is skipped when there is no dialog window.
        dialog?.setCanceledOnTouchOutside(false)
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.btnNo.notFastClick {
            dismiss()
        }
        binding.ivNo.notFastClick {
            dismiss()
        }


    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun onPositive(action: () -> Unit): MainLocationDialog {
        onPositive = action
        return this
    }


    override fun dialogWidth() = dip(350)
    override fun gravity(): Int = Gravity.CENTER
}
