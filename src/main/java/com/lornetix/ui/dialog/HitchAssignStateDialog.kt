/*
 * Announces and shows a two-part message passed in as one string, with a confirm button that runs
 * an optional callback and a close icon that only dismisses. newInstance puts the string into the
 * arguments. initialize splits it on the pipe character, speaks the first part and shows it as the
 * title, and shows the second part as the name.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.databinding.DialogHitchAssignStateBinding
import com.lornetix.ext.speak
import org.jetbrains.anko.dip

class HitchAssignStateDialog : BaseDialogFragment<DialogHitchAssignStateBinding>() {

    private var onPositive: (() -> Unit)? = null

    override fun initialize() {
        val info = arguments?.getString("info")
        val split = info?.split("|")
        // The title is spoken as soon as the view is set up, before the user sees the dialog or
        // acts on it.
        speak(split?.get(0) ?: "")
        binding.tvTitle.text = split?.get(0) ?: ""
        // info 格式：标题|名称
        binding.tvName.text = split?.get(1) ?: ""
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.ivNo.notFastClick {
            dismiss()
        }
    }

    override fun dialogWidth(): Int = requireActivity().dip(350)
    override fun dialogAnimationRes(): Int = R.style.AppTheme_BottomDialogAnimation
    override fun gravity(): Int = Gravity.CENTER

    fun onPositive(onPositive: () -> Unit): HitchAssignStateDialog {
        this.onPositive = onPositive
        return this

    }

    companion object {
        fun newInstance(info: String): HitchAssignStateDialog = HitchAssignStateDialog().apply {
            arguments = bundleOf("info" to info)
        }

    }
}
