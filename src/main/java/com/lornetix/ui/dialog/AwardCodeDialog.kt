/*
 * Shows a centered dialog, 200 dp wide, holding a QR code image generated from a web link that
 * carries the cached user id.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.databinding.DialogAwardCodeBinding
import com.lornetix.util.Caches
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.jetbrains.anko.dip

class AwardCodeDialog : BaseDialogFragment<DialogAwardCodeBinding>(){



    override fun initialize() {


        // The same Caches.userId fills both the userId and recommendDriverId query parameters.
        val text = "https://web.taxi.example/#/pages/login/login?userId=" + Caches.userId + "&phoneType=2&tenantId=50&recommendDriverId=" + Caches.userId

        // 二维码图片宽度和高度
        val imgWidth = requireActivity().dip(200)
        val imgHeight = requireActivity().dip(200)
        // The bitmap is 200 dp on each side, with null passed as the last argument.
        val bitmap = CodeUtils.createImage(text, imgWidth, imgHeight, null)
        binding.ivQrCode.setImageBitmap(bitmap)
    }

    override fun dialogWidth() = requireActivity().dip(200)


    override fun gravity() = Gravity.CENTER

}
