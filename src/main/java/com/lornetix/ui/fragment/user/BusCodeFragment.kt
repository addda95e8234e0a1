/*
 * Shows a QR code whose content is built from a base address fetched through the view model plus
 * the cached user id, and lets the user switch it between passenger and goods forms. initialize
 * wires the two toggle buttons, requests the address and starts a countdown; observerData stores
 * the address and draws the first code. Each toggle restyles the buttons and redraws the code from
 * the stored address. When the countdown ends the screen navigates up, and onDestroy stops the
 * timer and frees the bitmap.
 */
package com.lornetix.ui.fragment.user

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.View
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentBusCodeBinding
import com.lornetix.ext.initToolbar
import com.lornetix.util.Caches
import com.lornetix.viewmodel.MainViewModel
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.util.Date
import org.jetbrains.anko.dip
import org.jetbrains.anko.setTextColorResource

/**
 * Description:乘车码页面
 *
 */
class BusCodeFragment : AppFragment<FragmentBusCodeBinding, MainViewModel>() {

    /**
     * Kept after the first response so that toggling can redraw the code without another request.
     */
    private var url: String? = null//二维码地址

    /**
     * Read by generateCode to pick the content path and by updateOrderType to pick the highlighted
     * button; any value other than 1 or 2 gives empty content.
     */
    private var orderType = 1//二维码类型 1:乘客,2:货物

    private var countDownTimer: CountDownTimer? = null//三分钟倒计时

    private var codeBitmap: Bitmap? = null//二维码图片

    override fun initialize() {
        binding.toolbar.initToolbar(mActivity, "乘车码", android.R.color.transparent, R.mipmap.ic_back)

        binding.btnPerson.notFastClick {
            orderType = 1
            updateOrderType()
        }

        binding.btnGoods.notFastClick {
            orderType = 2
            updateOrderType()
        }

        viewModel.rRCodeUrl()
        // The address request and the countdown start together, so the three minutes run even
        // while the address is still loading.
        countDown()
    }

    override fun observerData() {
        viewModel.rRCodeUrlInfo.observe(this, {
            parseState(it, {
                url = it
                generateCode(url, Caches.userId)
            })
        })
    }

    private fun countDown() {
        // The null check keeps repeated calls from starting a second timer.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(181000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Formats the remaining milliseconds through a Date's minute and second
                    // fields; for example, 150000 ms shows as 02:30 in a zone whose offset is
                    // whole hours.
                    binding.tvTime.text = String.format("%tM:%<tS", Date(millisUntilFinished))
                }

                override fun onFinish() {
                    // When the timer expires the page closes, so a code is never left on screen
                    // past the limit.
                    navigateUp()
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * 生成二维码
     */
    fun generateCode(url: String?, driverId: String?) {
        try {
            // With url "u" and driverId "7", type 1 gives "u/Intercity/?type=1&driverId=7" and
            // type 2 gives "u/mail/?type=2&driverId=7".
            val content = when (orderType) {
                1 -> {
                    "$url/Intercity/?type=1&driverId=$driverId"
                }
                2 -> {
                    "$url/mail/?type=2&driverId=$driverId"
                }
                else -> {
                    ""
                }
            }
            // Encodes the content as a 200 dp square image, passing null for the extra image
            // argument.
            codeBitmap = CodeUtils.createImage(
                content, mActivity.dip(200), mActivity.dip(200), null
            )
            binding.ivCode.setImageBitmap(codeBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun updateOrderType() {
        when (orderType) {
            1 -> {
                binding.btnPerson.setBackgroundResource(R.mipmap.ic_card_check_left)
                binding.btnGoods.setBackgroundResource(R.mipmap.ic_card_normal_right)
                binding.viewPerson.visibility = View.VISIBLE
                binding.viewGoods.visibility = View.GONE
                binding.tvPerson.setTextColorResource(R.color.themeColor)
                binding.tvGoods.setTextColorResource(R.color.white)
            }
            2 -> {
                binding.btnPerson.setBackgroundResource(R.mipmap.ic_card_normal_left)
                binding.btnGoods.setBackgroundResource(R.mipmap.ic_card_check_right)
                binding.viewPerson.visibility = View.GONE
                binding.viewGoods.visibility = View.VISIBLE
                binding.tvPerson.setTextColorResource(R.color.white)
                binding.tvGoods.setTextColorResource(R.color.themeColor)
            }
        }
        // Redraws the code after restyling, using the same stored address and user id.
        generateCode(url, Caches.userId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from calling navigateUp after the fragment is gone.
        countDownTimer?.cancel()
        codeBitmap?.recycle()
    }
}
