/*
 * Drives a verification-code screen. On setup it starts a 60-second resend countdown, shows the
 * phone the code was sent to, and passes resend taps and completed codes to LoginViewModel.
 * Observers on the send state restart the countdown after a successful send. Observers on the
 * validate state clear the input on a true result and navigate to the password screen. A single
 * timer is reused for every restart and cancelled in onDestroy.
 */
package com.lornetix.ui.fragment.login

import android.os.CountDownTimer
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentVerifyBinding
import com.lornetix.ext.navi
import com.lornetix.viewmodel.LoginViewModel

class VerifyFragment :
    AppFragment<FragmentVerifyBinding, LoginViewModel>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments.
     */
    private val sendType: Int? by lazy { arguments?.getInt("send_type") }
    private val phone: String? by lazy { arguments?.getString("phone") }
    override fun initialize() {
        if (countDownTimer == null) {
            startCountDown()
        }
        binding.tvSendTo.text = String.format(getString(R.string.send_to), phone)
        binding.btnUp.notFastClick {
            navigateUp()
        }
        binding.tvRequestCode.notFastClick {
            // Resends use the same sendType as the original request.
            viewModel.sendVerifyCode(sendType ?: 1, phone)
        }
        binding.verifyCode.setOnCodeCompletedListener {
            // Unlike the resend path, sendType is passed here without the fallback to 1, so it may
            // be null.
            viewModel.validateCode(sendType, phone, it)
        }
    }

    override fun observerData() {
        viewModel.sendSmsState.observe(this, Observer {
            parseState(it, {
                Toast.makeText(requireActivity(), "验证码发送成功", Toast.LENGTH_SHORT).show()
                startCountDown()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
        // Register the validation observer only once
        if (viewModel.validateCodeState.hasObservers()) return
        viewModel.validateCodeState.observe(this, Observer {
            parseState(it, {
                if (it == true) {
                    binding.verifyCode.clearCode()
                    // pwd_type is "register" only when sendType is 1; any other value, including 0
                    // or null, gives "forgetPassword".
                    navi(
                        R.id.passwordFragment,
                        bundleOf(
                            "pwd_type" to if (sendType == 1) "register" else "forgetPassword",
                            "phone" to phone
                        )
                    )
                } else {
                    Toast.makeText(requireActivity(), "验证码有误", Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
    }

    private fun startCountDown() {
        if (countDownTimer == null) {
            // Runs 60000 ms with 1000 ms ticks; integer division means 59500 ms left shows "59s".
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onFinish() {
                    binding.tvRequestCode.isEnabled = true
                    binding.tvRequestCode.text = getString(R.string.retrieve_code)
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.tvRequestCode.isEnabled = false
                    binding.tvRequestCode.text =
                        String.format("%ss", millisUntilFinished / 1000)
                }

            }
        }
        // Calling start() on the existing timer restarts it from the full 60 seconds.
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any further onTick or onFinish callbacks.
        countDownTimer?.cancel()
    }
}
