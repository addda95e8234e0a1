/*
 * Verifies a passenger's phone-number suffix for an order before confirming pickup. The first two
 * digits come from the "realPhoneSuffix" argument and are shown locked, so the driver types only
 * the third and fourth. Entering the fourth digit sends all four digits with the order id to
 * verifyPhoneSuffix, and its success triggers expressReceivePassenger. Success of that second call
 * announces the pickup by speech and leaves the screen, while a failure at either step shows its
 * error message as a toast.
 */
package com.lornetix.ui.fragment.express

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.teltedor.common.ext.parseState
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentExpressVerifyPhoneBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.speak
import com.lornetix.model.params.VerifyPhoneParams
import com.lornetix.viewmodel.ExpressViewModel

class ExpressVerifyPhoneNumberFragment : AppFragment<FragmentExpressVerifyPhoneBinding, ExpressViewModel>() {

    /**
     * Read once on first access; the substring(0,1) and (1,2) calls below throw if a non-null
     * value is shorter than two characters.
     */
    private val realPhoneSuffix by lazy { arguments?.getString("realPhoneSuffix") }
    private val orderId by lazy { arguments?.getString("orderId") }

    override fun initialize() {
        with(binding) {
            layoutToolbar.toolbar.initToolbar(mActivity, "手机号验证")

            etCode1.setText(realPhoneSuffix?.substring(0,1))
            etCode1.isEnabled = false
            etCode2.setText(realPhoneSuffix?.substring(1,2))
            etCode2.isEnabled = false
            // Shows the two known digits followed by two masks for the digits the driver must
            // supply.
            tvPrompt.text = "尾号提示 ${realPhoneSuffix?.substring(0,1)}${realPhoneSuffix?.substring(1,2)}**"
            etCode3.requestFocus()
            SoftKeyBoardUtils.showEditKeyboard(requireActivity(), etCode3)
            etCode3.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // Only a one-character entry moves focus on; clearing the field leaves focus
                    // here.
                    if(s?.length == 1) etCode4.requestFocus()
                }
            })
            etCode4.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                // Submit once the last digit is entered; step back when it is cleared
                override fun afterTextChanged(s: Editable?) {
                    if(s?.length == 1) {
                        val p1 = etCode1.text
                        val p2 = etCode2.text
                        val p3 = etCode3.text
                        val p4 = etCode4.text
                        // The code is rebuilt from all four fields, so a suffix of "13" with typed
                        // 5 and 7 sends "1357".
                        viewModel.verifyPhoneSuffix(VerifyPhoneParams(orderId,"$p1$p2$p3$p4"))
                    }else if(s?.length == 0){
                        etCode3.requestFocus()
                    }
                }
            })
        }
    }

    override fun observerData() {
        viewModel.verifyPhoneSuffixState.observe(this){
            parseState(it,
                {
                    // Pickup is confirmed only after the suffix check succeeds; its result arrives
                    // on orderReceiveTravelState.
                    viewModel.expressReceivePassenger(orderId)
                },
                {
                     Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show()
                }
            )
        }
        viewModel.orderReceiveTravelState.observe(this){
            parseState(it,
                {
                    // Speaks the whole suffix argument, not just the two prefilled digits.
                    speak("已确认接到尾号${realPhoneSuffix}的乘客,请提醒前后排乘客系好安全带,注意行车安全")
                    navigateUp()
                },
                {
                    Toast.makeText(requireActivity(),it.errorMsg,Toast.LENGTH_SHORT).show()
                }
            )
        }
    }
}
