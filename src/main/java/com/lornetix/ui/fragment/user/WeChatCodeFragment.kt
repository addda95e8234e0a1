/*
 * Shows a payment QR code screen. `generateCode` builds a URL from the driver type and driver id,
 * renders it through `CodeUtils` as a 200 dp square bitmap, and puts it in `ivCode`. The bitmap is
 * kept in a field so `onDestroy` can recycle it.
 */
package com.lornetix.ui.fragment.user

import android.graphics.Bitmap
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentWechatCodeBinding
import com.lornetix.ext.initToolbar
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.jetbrains.anko.dip

/**
 * 微信收款二维码
 */
class WeChatCodeFragment : AppFragment<FragmentWechatCodeBinding, BaseViewModel>() {
    private var codeBitmap: Bitmap? = null
    override fun initialize() {
        binding.toolbar.initToolbar(mActivity, "二维码收款", android.R.color.transparent, R.mipmap.ic_back)
    }

    /**
     * Driver type 1 or 2 selects a different URL, each with `driverId` appended as a query
     * parameter. Any exception from rendering is caught and printed, leaving the image view
     * unchanged.
     */
    private fun generateCode(driverId: String, driverType: Int?) {
        try {
            codeBitmap = CodeUtils.createImage(
                when (driverType) {
                    1 -> {
                        "http://pay-one.example?type=1&driverId=$driverId"
                    }
                    2 -> {
                        "http://pay-two.example?type=2&driverId=$driverId"
                    }
                    else -> {
                        ""
                    }
                },
                mActivity.dip(200),
                mActivity.dip(200),
                null
            )
            binding.ivCode.setImageBitmap(codeBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // `codeBitmap` stays null when no code was generated, and the `?.` then skips the recycle.
        codeBitmap?.recycle()
    }

    private fun updateOrderType() {
    }
}
