/*
 * Shows a ride code as a QR image with a countdown. initialize requests the code and starts a
 * 181-second timer at the same time. When the code string arrives, it is encoded into a
 * 200dp-square bitmap. Each one-second tick shows the remaining time as minutes:seconds, and when
 * the timer finishes the screen navigates up. onDestroy cancels and clears the timer.
 */
package com.lornetix.ui.fragment.chartered

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.appcompat.widget.Toolbar
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentCharterBusCodeBinding
import com.lornetix.ext.initToolbar
import com.lornetix.viewmodel.CharteredViewModel
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.util.Date
import org.jetbrains.anko.dip

/**
 * 乘车码
 */
class CharteredBusCodeFragment : AppFragment<FragmentCharterBusCodeBinding, CharteredViewModel>() {
    private var codeBitmap: Bitmap? = null
    private var countDownTimer: CountDownTimer? = null
    override fun initialize() {
        val toolbar: Toolbar = binding.toolbar
        toolbar.initToolbar(
            mActivity, "乘车码",
            android.R.color.transparent, R.mipmap.ic_back
        )
        viewModel.charterRideCode()
        countDown()
    }

    override fun observerData() {
        viewModel.charterRideCodeInfo.observe(this@CharteredBusCodeFragment) {
            parseState(it, {
                generateCode(it)
            })
        }
    }

    /**
     * 倒计时
     */
    private fun countDown() {
        // The null check stops a repeated call from starting a second timer while one already
        // exists.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(181000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining milliseconds are formatted as a Date, and only the minute and
                    // second fields are read; 181000 ms, for example, shows as 03:01.
                    binding.tvTime.text = "${String.format("%tM:%<tS", Date(millisUntilFinished))}"
                }

                override fun onFinish() {
                    navigateUp()
                }

            }.apply { start() }
        }
    }

    fun generateCode(url: String) {
        try {
            // If encoding throws, the exception is printed and the image view keeps its previous
            // content.
            codeBitmap = CodeUtils.createImage(url, mActivity.dip(200), mActivity.dip(200), null)
            binding.ivCode.setImageBitmap(codeBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from calling navigateUp after the fragment has been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }
}
