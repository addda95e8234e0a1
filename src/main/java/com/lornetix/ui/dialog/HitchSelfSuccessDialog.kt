/*
 * A centred dialog with a confirm button and a close icon, each of which runs the caller's
 * optional callback and then dismisses the dialog. Callers chain onPositive and onCancel onto the
 * instance from newInstance. The callbacks are kept only in fields, not in the arguments bundle,
 * so a recreated fragment has none.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchAddSuccessBinding

class HitchSelfSuccessDialog : BaseDialogFragment<DialogHitchAddSuccessBinding>() {
    companion object {
        fun newInstance(): HitchSelfSuccessDialog {
            return HitchSelfSuccessDialog()
        }
    }

    /**
     * Both callbacks are null until they are set, and the click handlers use safe calls. An unset
     * callback therefore just leaves the button to dismiss.
     */
    private var onCancel: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        binding.btnConfirm.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.ivNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }

    }

    /**
     * Returns this so setup can be chained, as in newInstance().onCancel { }.onPositive { }.
     */
    fun onCancel(action: () -> Unit): HitchSelfSuccessDialog {
        onCancel = action
        return this
    }

    fun onPositive(action: () -> Unit): HitchSelfSuccessDialog {
        onPositive = action
        return this
    }


    override fun dialogAnimationRes(): Int {

        return R.style.AppTheme_BottomDialogAnimation
    }
    override fun gravity(): Int = Gravity.CENTER
}
