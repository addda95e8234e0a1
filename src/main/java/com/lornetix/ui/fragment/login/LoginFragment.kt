/*
 * Drives a phone-number login screen: the user enters a number and must check the protocol box
 * before the code button calls authUser. The authUserState observer reads the returned code and
 * either requests an SMS code or opens the password screen. The sendSmsState observer then opens
 * the verify screen. sendType is written before each code request and read back when that request
 * succeeds, so the two observers share it.
 */
package com.lornetix.ui.fragment.login

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentLoginBinding
import com.lornetix.ext.appNameFormat
import com.lornetix.ext.isMobile
import com.lornetix.ext.navi
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.util.Caches
import com.lornetix.viewmodel.LoginViewModel

import org.jetbrains.anko.append
import org.jetbrains.anko.toast

class LoginFragment : AppFragment<FragmentLoginBinding, LoginViewModel>() {

    /**
     * Holds 1 or 2 and is passed both to sendVerifyCode and to the verify screen, so both see the
     * same value.
     */
    private var sendType: Int = 1

    override fun initialize() {
        binding.tvWelcome.text = appNameFormat(R.string.welcome_app)

        // Prefills a cached phone number; because setText runs before the TextWatcher is attached,
        // the button state is set here directly.
        if (isNotNullAndEmpty(Caches.userPhone)) {
            binding.etPhone.setText(Caches.userPhone)
            binding.btnCode.isEnabled = isMobile(binding.etPhone.text.toString())
        }

        // The link movement method is required for the ClickableSpans below to receive taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        String.format(getString(R.string.login_hint), H5Config.AGREEMENT_H5)
        binding.tvProtocol.text = SpannableStringBuilder().apply {
            append("勾选即表示同意")
            append("《隐私协议》", object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#0079F2")
                }

                override fun onClick(widget: View) {
                    BrowserActivity.open(requireActivity(), H5Config.AGREEMENT_H5, "隐私协议")
                }
            })
            append("《用户协议》", object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#0079F2")
                }

                override fun onClick(widget: View) {
                    BrowserActivity.open(requireActivity(), H5Config.USER_H5, "用户协议")
                }
            })
        }

        binding.btnUp.notFastClick {
            mActivity.finish()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The code button stays disabled until the text passes isMobile, so authUser never
                // sees a number that failed that check.
                binding.btnCode.isEnabled = isMobile(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        bindProgressButton(binding.btnCode)
        binding.btnCode.notFastClick {
            // The protocol view acts as the consent checkbox, and without it checked no request is
            // made.
            if (!binding.tvProtocol.isChecked) {
                requireActivity().toast("请阅读并勾选隐私政策")
                return@notFastClick
            }
            // The spinner started here is stopped by textHideProgress in both observers, on
            // success and on error.
            binding.btnCode.textShowProgress()
            viewModel.authUser(binding.etPhone.text.toString())
        }
    }

    override fun observerData() {
        // When authUserState already has an observer, the method returns before either observer is
        // registered again.
        if (viewModel.authUserState.hasObservers()) return
        viewModel.authUserState.observe(this, Observer {
            parseState(it, {
                // For example, a result of 3 sets sendType to 2 and requests a code. Any value
                // other than 1, 2 or 3, or a null, takes no branch, and only the spinner is
                // hidden.
                when (it?.toInt()) {
                    1 -> {
                        sendType = 1
                        viewModel.sendVerifyCode(sendType, binding.etPhone.text.toString())
                    }
                    2 -> {
                        navi(R.id.passwordFragment, bundleOf("pwd_type" to "login", "phone" to binding.etPhone.text.toString()))
                    }
                    3 -> {
                        sendType = 2
                        viewModel.sendVerifyCode(sendType, binding.etPhone.text.toString())
                    }
                }
            }, {
                requireActivity().toast(it.errorMsg)
            })
            binding.btnCode.textHideProgress()
        })

        viewModel.sendSmsState.observe(this, Observer {
            parseState(it, {
                requireActivity().toast("验证码发送成功")
                // Forwards the sendType chosen in the authUserState branch that triggered this
                // send.
                navi(R.id.verifyFragment, bundleOf("send_type" to sendType, "phone" to binding.etPhone.text.toString()))
            }, {
                requireActivity().toast(it.errorMsg)
            })
            binding.btnCode.textHideProgress()
        })
    }
}
