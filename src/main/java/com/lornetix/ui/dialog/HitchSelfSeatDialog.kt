/*
 * Bottom dialog that lets the user choose 4 or 6 seats with a radio group. It hands the choice as
 * a string to the action set through onPositive, then closes.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchSeatBinding

class HitchSelfSeatDialog : BaseDialogFragment<DialogHitchSeatBinding>() {

    private var onPositive: ((size: String) -> Unit)? = null

    /**
     * This value is reported if the radio selection never changes before confirm.
     */
    private var num = 4

    companion object {
        fun newInstance(): HitchSelfSeatDialog {
            return HitchSelfSeatDialog()
        }
    }

    override fun initialize() {
        // seat count: 4 or 6
        binding.rgGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_one -> {
                    num = 4
                }
                R.id.rb_two -> {
                    num = 6
                }
            }
        }

        binding.btnConfirm.notFastClick {
            onPositive?.invoke(num.toString())
            dismiss()
        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    fun onPositive(action: (size: String) -> Unit): HitchSelfSeatDialog {
        this.onPositive = action
        return this
    }
}
