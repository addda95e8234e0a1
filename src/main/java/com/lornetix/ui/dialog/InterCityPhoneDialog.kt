package com.lornetix.ui.dialog

import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogIntercityPhoneBinding
import com.lornetix.model.OrderContactsList
import org.jetbrains.anko.dip

class InterCityPhoneDialog : BaseDialogFragment<DialogIntercityPhoneBinding>() {
    companion object {
        fun newInstance(params: List<OrderContactsList>): InterCityPhoneDialog {
            return InterCityPhoneDialog().apply { arguments = bundleOf("params" to params) }
        }
    }

    private var onCancel: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        requireArguments().getParcelableArrayList<OrderContactsList>("params")
        // These rows do not dismiss, so their callback can fire more than once while the dialog is
        // shown.
        binding.tvContent.notFastClick {
            onPositive?.invoke()
        }
        binding.tvContent1.notFastClick {
            onCancel?.invoke()
        }
        binding.btnConfirm.notFastClick {
            dismiss()
        }
        binding.btnClose.notFastClick {
            dismiss()
        }

    }

    /**
     * dip converts 300 density-independent pixels to screen pixels, giving 600 px at density 2.
     */
    override fun dialogWidth() = dip(300)

    override fun dialogAnimationRes(): Int = R.style.PermissionDialogTheme

    /**
     * Returns this so both setters can be chained after newInstance.
     */
    fun onCancel(action: () -> Unit): InterCityPhoneDialog {
        onCancel = action
        return this
    }

    fun onPositive(action: () -> Unit): InterCityPhoneDialog {
        onPositive = action
        return this
    }


}
