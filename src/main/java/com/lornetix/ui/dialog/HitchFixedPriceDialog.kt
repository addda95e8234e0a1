/*
 * A bottom-anchored dialog where the user enters a fixed price within a recommended range.
 * newInstance packs the destination, a display text and the range bounds into the arguments, and
 * initialize shows them and wires the buttons. Confirm parses the input and checks it against both
 * bounds. When the price fits, it goes to the callback set through onPositive and the dialog is
 * dismissed. A text watcher reshapes the input as it is typed.
 */
package com.lornetix.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.R
import com.lornetix.databinding.DialogFixedPriceBinding
import com.lornetix.ext.toFloatPrice
import org.jetbrains.anko.sdk27.coroutines.onClick

class HitchFixedPriceDialog : BaseDialogFragment<DialogFixedPriceBinding>() {

    private var onPositive: ((Float) -> Unit)? = null

    override fun initialize() {
        val endLocation = arguments?.getString("endLocation")
        val futurePrices = arguments?.getString("futurePrices")
        // Bundle.getFloat returns 0 for a missing key, so the elvis fallback only covers absent
        // arguments; in either case a missing bound acts as 0.
        val scopePriceMin = arguments?.getFloat("scopePriceMin") ?: 0.0f
        val scopePriceMax = arguments?.getFloat("scopePriceMax") ?: 0.0f
        binding.tvEnd.text = endLocation
        binding.tvDriveDistance.text = futurePrices
        binding.tvPrice.text = "推荐一口价范围：${scopePriceMin.toFloatPrice()}元 ~ ${scopePriceMax.toFloatPrice()}元"
        binding.btnCancel.onClick { dismiss() }
        binding.btnConfirm.onClick {
            if (binding.etPrice.text.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), "请设置价格", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            val price = binding.etPrice.text.toString().toFloat()
            // Both bounds are inclusive and are compared after toFloatPrice. With converted bounds
            // of 10 and 50, an entry of 50 passes and 50.5 is rejected.
            if (price > scopePriceMax.toFloatPrice()) {
                Toast.makeText(requireActivity(), "请在区间内设置价格", Toast.LENGTH_SHORT).show()
            } else if (price < scopePriceMin.toFloatPrice()) {
                Toast.makeText(requireActivity(), "请在区间内设置价格", Toast.LENGTH_SHORT).show()
            } else {
                onPositive?.invoke(price.toFloatPrice())
                dismiss()
            }
        }
        // Keeps the price input to at most two decimals, prefixes a lone "." with "0"
        // and drops digits typed after a leading "0".
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().contains(".")) {
                    // Counts the characters after the point. For "12.345", 6 - 1 - 2 = 3, so the
                    // text is cut at index 5, giving "12.34" with the cursor at the end.
                    if (s.toString().length - 1 - s.toString().indexOf(".") > 2) {
                        val editable: CharSequence? = s.toString()
                            .subSequence(0, s.toString().indexOf(".") + 3)
                        // setText fires this watcher again with the shortened text, which no
                        // longer meets the condition, so the recursion stops.
                        binding.etPrice.setText(editable)
                        binding.etPrice.setSelection(editable!!.length)
                    }
                }
                if (s.toString().trim { it <= ' ' }.substring(0) == ".") {
                    binding.etPrice.setText("0$s")
                    binding.etPrice.setSelection(2)
                }

                // For "05" the second character isn't ".", so the field is reset to "0" with the
                // cursor after it; "0.5" passes untouched.
                if (s.toString().startsWith("0")
                    && s.toString().trim { it <= ' ' }.length > 1
                ) {
                    if (s.toString().substring(1, 2) != ".") {
                        binding.etPrice.setText(s?.subSequence(0, 1))
                        binding.etPrice.setSelection(1)
                    }
                }
            }
        })
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    fun onPositive(action: ((Float) -> Unit)): HitchFixedPriceDialog {
        onPositive = action
        return this
    }

    companion object {

        /**
         * The bundle keys here must match the ones initialize reads.
         */
        fun newInstance(
            endLocation: String?,
            futurePrices: String,
            scopePriceMin: Float,
            scopePriceMax: Float
        ): HitchFixedPriceDialog {
            val fragment = HitchFixedPriceDialog()
            fragment.arguments = bundleOf(
                "endLocation" to endLocation,
                "futurePrices" to futurePrices,
                "scopePriceMin" to scopePriceMin,
                "scopePriceMax" to scopePriceMax
            )
            return fragment
        }
    }
}
