/*
 * Shows a 300dp-wide dialog whose text comes from a Parcelable argument, with one button that
 * closes it. newInstance stores the params in the fragment arguments under "params", and
 * initialize reads them back from there. An instance made without newInstance has no arguments, so
 * requireArguments throws.
 */
package com.lornetix.ui.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogWalletExplainBinding
import org.jetbrains.anko.dip

class WalletExplainDialog : BaseDialogFragment<DialogWalletExplainBinding>() {

    override fun dialogWidth() = requireActivity().dip(300)

    override fun dialogAnimationRes() = R.style.PermissionDialogTheme

    override fun initialize() {
        // A missing or null "params" entry yields null here, so the text view is set to null.
        val data: WalletExplainParams? =
            requireArguments().getParcelable("params")
        binding.tvContent.text = data?.content

        binding.btnConfirm.notFastClick {
            dismiss()
        }
    }

    companion object {

        fun newInstance(params: WalletExplainParams) = WalletExplainDialog().apply {
            arguments = bundleOf("params" to params)
        }
    }

    class WalletExplainParams(
        var content: String? = null
    ) : Parcelable {
        /**
         * The read order must match writeToParcel, which writes one nullable string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through the static field named CREATOR, which this
         * named companion provides, and uses it to rebuild the params.
         */
        companion object CREATOR : Parcelable.Creator<WalletExplainParams> {
            override fun createFromParcel(parcel: Parcel): WalletExplainParams {
                return WalletExplainParams(parcel)
            }

            override fun newArray(size: Int): Array<WalletExplainParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
