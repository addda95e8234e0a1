/*
 * A bottom dialog for entering a price. A text watcher keeps the field in a plain decimal shape
 * while the user types. The confirm button converts the text to a Float, passes it through
 * toFloatPrice to the onPositive callback and closes the dialog. The callback is set by chaining
 * onPositive on the instance that newInstance returns.
 */
package com.lornetix.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.R
import com.lornetix.databinding.DialogChangePriceBinding
import com.lornetix.ext.toFloatPrice
import org.jetbrains.anko.sdk27.coroutines.onClick

class CharteredChangePriceDialog : BaseDialogFragment<DialogChangePriceBinding>() {

    override fun gravity() = Gravity.BOTTOM

    override fun dialogAnimationRes(): Int = R.style.AppTheme_BottomDialogAnimation

    override fun initialize() {
        binding.btnCancel.onClick {
            dismiss()
        }
        binding.btnConfirm.onClick {
            // An empty field shows a toast and leaves the dialog open, so the callback only ever
            // receives typed input.
            if (binding.etPrice.text.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), "请设置价格", Toast.LENGTH_SHORT).show()
            } else {
                val price = binding.etPrice.text.toString().toFloat()
                onPositive?.invoke(price.toFloatPrice())
                dismiss()
            }
        }


        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check counts the characters after the first dot. With "12.345" that is 6 - 1
                // - 2 = 3, so the text is cut to "12.34". Calling setText fires this watcher
                // again, and the shortened text then passes every check.
                if (s.toString().contains(".") && s.toString().length - 1 - s.toString().indexOf(".") > 2) {
                    //如果包含“."，包含第一个"."以及后两位，共三位
                    val s1 = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
                    binding.etPrice.setText(s1)
                    binding.etPrice.setSelection(s1.length)
                }

                // A lone "." becomes "0." and the cursor is placed after the dot.
                if (s.toString().trim().substring(0) == ".") {
                    binding.etPrice.setText("0$s")
                    binding.etPrice.setSelection(2)
                }

                // A leading zero may only be followed by a dot. For example, "05" is reduced to
                // "0" with the cursor at 1, and the watcher returns early.
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    if (s.toString().substring(1, 2) != ".") {
                        binding.etPrice.setText(s?.subSequence(0, 1))
                        binding.etPrice.setSelection(1)
                        return
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }


    private var onPositive: ((price: Float) -> Unit)? = null

    companion object {
        fun newInstance() =
                CharteredChangePriceDialog()
    }

    fun onPositive(action: (price: Float) -> Unit): CharteredChangePriceDialog {
        this.onPositive = action
        return this
    }

}
