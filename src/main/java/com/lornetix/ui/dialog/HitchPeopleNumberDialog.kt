package com.lornetix.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchNumberOfPeopleBinding

/**
 * 人数
 */
class HitchPeopleNumberDialog : BaseDialogFragment<DialogHitchNumberOfPeopleBinding>() {

    private var onPositive: ((num: Int) -> Unit)? = null

    companion object {
        fun newInstance(num: Int?): HitchPeopleNumberDialog {
            val dialog = HitchPeopleNumberDialog()
            dialog.arguments = bundleOf(
                "passengerNum" to num
            )
            return dialog
        }
    }

    override fun initialize() {
        // A missing or null count falls back to 1, the same lower bound that reduce stops at.
        var number = arguments?.getInt("passengerNum", 1) ?: 1

        binding.tvNum.text = number.toString()

        // The current counter value is passed, not the starting argument, so add/reduce changes
        // are what the caller receives.
        binding.btnPay.notFastClick {
            onPositive?.invoke(number)
            dismiss()
        }

        //加
        binding.btnAdd.notFastClick {
            // The upper bound is checked with <, so a starting value of 6 or more cannot
            // keep increasing.
            if (number < 6) {
                number++
                binding.tvNum.text = number.toString()
            }
        }

        //减
        binding.btnReduce.notFastClick {
            // Likewise > 1 means a start of 1 or less cannot be reduced further.
            if (number > 1) {
                number--
                binding.tvNum.text = number.toString()
            }
        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    fun onPositive(action: (num: Int) -> Unit): HitchPeopleNumberDialog {
        this.onPositive = action
        return this
    }
}
