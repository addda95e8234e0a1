/*
 * Centered 200dp-wide dialog that draws the content string from its WalletExplainParams argument
 * as a QR code. newInstance stores the params under "params"; initialize reads them back, has
 * CodeUtils build a bitmap and sets it on ivQrCode.
 */
package com.lornetix.ui.dialog

import android.os.Parcelable
import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.databinding.DialogAwardCodeBinding
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.parcelize.Parcelize
import org.jetbrains.anko.dip

class TaxiFareQRCodeDialog : BaseDialogFragment<DialogAwardCodeBinding>() {

    @Parcelize
    class WalletExplainParams(
        var content: String? = null
    ) : Parcelable

    override fun initialize() {
        val taxiFareParams = requireArguments().getParcelable<WalletExplainParams>("params")
        val content = taxiFareParams?.content
        // The image is 200dp by 200dp converted to pixels, the same width as dialogWidth.
        val qrCodeImage = CodeUtils.createImage(content,requireActivity().dip(200),requireActivity().dip(200), null)
        binding.ivQrCode.setImageBitmap(qrCodeImage)
    }

    override fun dialogWidth(): Int = requireActivity().dip(200)

    override fun gravity(): Int = Gravity.CENTER

    companion object {

        fun newInstance(params: WalletExplainParams): TaxiFareQRCodeDialog {
            val dialog = TaxiFareQRCodeDialog()
            dialog.arguments = bundleOf("params" to params)
            return dialog
        }
    }
}
