/*
 * Shows a boarding QR code for one driver order. initialize sets up a transparent toolbar and
 * requests the code content for driverOrderId, read from the arguments. observerData takes the URL
 * from a successful state, and generateCode draws it into the image view.
 */
package com.lornetix.ui.fragment.hitch

import android.graphics.Bitmap
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchBusCodeBinding
import com.lornetix.ext.initToolbar
import com.lornetix.viewmodel.HitchViewModel
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.jetbrains.anko.dip

class HitchBusCodeFragment : AppFragment<FragmentHitchBusCodeBinding, HitchViewModel>() {
    private val driverOrderId: String? by lazy { arguments?.getString("driverOrderId") }

    override fun initialize() {
        binding.toolbar.initToolbar(
            mActivity,
            "乘车码",
            android.R.color.transparent,
            R.mipmap.ic_back
        )
        viewModel.byCarQRCode(driverOrderId)
    }

    override fun observerData() {
        viewModel.byCarQRCodeInfo.observe(this) {
            parseState(it, { url ->
                generateCode(url)
            })
        }
    }

    /**
     * Holds the most recent bitmap; each successful generation replaces it.
     */
    private var codeBitmap: Bitmap? = null
    private fun generateCode(url: String) {
        try {
            // dip(200) converts 200 dp to pixels for the screen density, for example 400 px at
            // density 2.0, which keeps the code square.
            codeBitmap = CodeUtils.createImage(url, mActivity.dip(200),mActivity.dip( 200), null)
            binding.ivCode.setImageBitmap(codeBitmap)
        } catch (e: Exception) {
            // A failure is only printed, so the image view keeps whatever it showed before.
            e.printStackTrace()
        }
    }
}
