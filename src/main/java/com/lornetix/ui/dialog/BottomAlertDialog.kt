/*
 * Shows a bottom-anchored alert with a title, a message, a close button and a confirm button, set
 * up through Builder. Builder collects the text into an AlertParams, show stores it in the
 * fragment arguments under "params", and initialize reads it back to fill the views. Callbacks set
 * with onNegative and onPositive run before the dialog dismisses itself.
 */
package com.lornetix.ui.dialog

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.R
import com.lornetix.databinding.DialogBottomAlertBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class BottomAlertDialog : BaseDialogFragment<DialogBottomAlertBinding>() {

    /**
     * Null until set, so a click with no callback only dismisses the dialog.
     */
    private var onNegative: (() -> Unit)? = null
    private var onPositive: (() -> Unit)? = null

    private var params: AlertParams? = null

    override fun initialize() {
        // Reads the key that newInstance writes; without arguments every text stays null.
        params = arguments?.getParcelable("params")
        binding.tvTitle.text = params?.title
        binding.tvMessage.text = params?.message
        binding.btnClose.onClick {
            onNegative?.invoke()
            dismiss()
        }
        binding.btnConfirm.text = params?.positiveText
        binding.btnConfirm.onClick {
            onPositive?.invoke()
            dismiss()
        }
    }

    /**
     * Returns this so the setter can be chained on the dialog returned by Builder.show.
     */
    fun onNegative(action: () -> Unit): BottomAlertDialog {
        onNegative = action
        return this
    }

    fun onPositive(action: () -> Unit): BottomAlertDialog {
        onPositive = action
        return this
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Private, so dialogs are created only through Builder, which as a nested class can still call
     * newInstance.
     */
    private companion object {
        fun newInstance(params: AlertParams): BottomAlertDialog {
            return BottomAlertDialog().apply {
                arguments = bundleOf("params" to params)
            }
        }
    }

    class Builder {

        private val params = AlertParams()

        fun setPositiveButton(text: CharSequence) = apply {
            params.positiveText = text
        }

        fun setTitle(text: CharSequence) = apply {
            params.title = text
        }

        fun setMessage(text: CharSequence) = apply {
            params.message = text
        }

        fun show(fragmentManager: FragmentManager): BottomAlertDialog {
            val dialog = newInstance(params)
            // Passes a null tag, so the dialog cannot be found again by tag.
            dialog.show(fragmentManager, null)
            return dialog
        }
    }

    class AlertParams(
        var title: CharSequence? = null,
        var message: CharSequence? = null,
        var positiveText: CharSequence? = null,
    ) : Parcelable {


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // TextUtils writes a null marker for null values, so unset fields come back as null;
            // these three writes must keep the order of the three reads in createFromParcel.
            TextUtils.writeToParcel(title, parcel, flags)
            TextUtils.writeToParcel(message, parcel, flags)
            TextUtils.writeToParcel(positiveText, parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AlertParams> {
            override fun createFromParcel(parcel: Parcel): AlertParams {
                return AlertParams(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AlertParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
