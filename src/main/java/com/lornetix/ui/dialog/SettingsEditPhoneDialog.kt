/*
 * Lets the user change a phone number: they request a verification code for an 11-character
 * number, wait out a 60-second countdown, then submit the number and code together. Anko's
 * coroutine onClick handlers call suspend functions that run the service calls on Dispatchers.IO
 * and then return to the UI. Two text watchers keep the confirm button enabled only while both
 * fields have text. The update result reaches the caller through the callback set by onPositive,
 * and the shared countdown timer is created lazily and cancelled in onDestroy.
 */
package com.lornetix.ui.dialog

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.databinding.DialogEditPhoneBinding
import com.lornetix.network.APP_SERVICE
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

class SettingsEditPhoneDialog : BaseDialogFragment<DialogEditPhoneBinding>() {

    /**
     * Created on the first successful code request, reused by later requests, and cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * Receives true after a successful update and false when the server rejects it. It is not
     * called when the request throws.
     */
    private var onPositive: ((Boolean) -> Unit)? = null

    /**
     * Touching outside does not dismiss the dialog, so it closes only through ivNo or a successful
     * update.
     */
    override fun initialize() {
        dialog?.setCanceledOnTouchOutside(false)
        binding.btnOk.onClick {
            // Checks only a minimum of 11 characters, while the code button requires exactly 11.
            if (binding.etPhone.length() < 11) {
                Toast.makeText(requireActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@onClick
            }

            if (binding.etCode.length() <= 0) {
                Toast.makeText(requireActivity(), "请输入验证码", Toast.LENGTH_SHORT).show()
                return@onClick
            }

            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            // Runs inside the click coroutine, so the handler suspends until the update finishes.
            updatePhone(phone, code)
        }
        binding.ivNo.onClick {
            dismiss()
        }

        // The confirm button is only enabled once both phone and code are filled in
        binding.etPhone.addTextChangedListener(object : TextWatcher{
            // Both watchers run the same check, so editing either field re-evaluates the button.
            // For example, deleting the whole code disables it again.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etPhone.text.isNotEmpty() && binding.etCode.text.isNotEmpty()) {
                    binding.btnOk.setBackgroundColor(Color.parseColor("#3493FA"))
                    binding.btnOk.isEnabled = true
                } else {
                    binding.btnOk.setBackgroundColor(Color.parseColor("#7FC7FF"))
                    binding.btnOk.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.etCode.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (binding.etPhone.text.isNotEmpty() && binding.etCode.text.isNotEmpty()) {
                    binding.btnOk.setBackgroundColor(Color.parseColor("#3493FA"))
                    binding.btnOk.isEnabled = true
                } else {
                    binding.btnOk.setBackgroundColor(Color.parseColor("#7FC7FF"))
                    binding.btnOk.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.tvGetcode.onClick {
            if (binding.etPhone.length() == 11){
                verifyPhone(binding.etPhone.text.toString())
            } else {
                Toast.makeText(requireActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Any failure other than cancellation ends the call without a toast. Cancellation is rethrown
     * so coroutine cancellation still propagates.
     */
    private suspend fun verifyPhone(phone: String) {
        val response = try {
            withContext(Dispatchers.IO) {
                APP_SERVICE.verifyPhone(phone)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return
        }
        // The dialog may have been removed while the request ran, and requireActivity() would
        // throw in that case.
        if (!isAdded) return
        if (response.isSuccess) {
            startCountDown()
        } else {
            // A null msg shows nothing.
            response.msg?.run {
                Toast.makeText(requireActivity(), this, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private suspend fun updatePhone(phone: String, code: String) {
        val response = try {
            withContext(Dispatchers.IO) {
                APP_SERVICE.updatePhone(phone, code)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return
        }
        if (response.isSuccess) {
            // The callback runs before the isAdded check, so the caller learns the result even if
            // the dialog is already gone.
            onPositive?.invoke(true)
            if (isAdded) dismiss()
        } else {
            onPositive?.invoke(false)
            if (!isAdded) return
            response.msg?.run {
                Toast.makeText(requireActivity(), this, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A later successful request calls start() on the same timer, restarting it from 60 seconds.
     */
    private fun startCountDown() {
        if (null == countDownTimer) {
            // Runs 60 000 ms in total with a tick every 1000 ms. Each tick shows the remaining
            // whole seconds, so 42 500 ms left shows "42s".
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onFinish() {
                    binding.tvGetcode.isEnabled = true
                    binding.tvGetcode.setBackgroundColor(Color.parseColor("#3493FA"))
                    binding.tvGetcode.text = "重新获取验证码"
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.tvGetcode.isEnabled = false
                    binding.tvGetcode.setBackgroundColor(Color.parseColor("#7FC7FF"))
                    binding.tvGetcode.text = String.format("%ss", millisUntilFinished / 1000)
                }
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so later ticks do not touch the binding after the dialog is destroyed.
        countDownTimer?.cancel()
    }

    companion object {
        fun newInstance(): SettingsEditPhoneDialog {
            return SettingsEditPhoneDialog()
        }
    }

    /**
     * Converts 350 dp to pixels for the current screen density.
     */
    override fun dialogWidth(): Int = requireActivity().dip(350)

    override fun gravity(): Int = Gravity.CENTER

    /**
     * Returns this so the call can be chained after newInstance().
     */
    fun onPositive(action: (Boolean) -> Unit): SettingsEditPhoneDialog {
        this.onPositive = action
        return this
    }

}
