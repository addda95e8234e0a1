/*
 * Shows a 120dp-square loading indicator with a hint text and a looping raw animation, and does
 * not dim the screen behind it. The hint travels in the arguments from newInstance. Because
 * setCancelable(false) blocks closing by back press or outside tap, the caller must dismiss it.
 */
package com.lornetix.ui.dialog

import android.animation.ValueAnimator
import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.lornetix.R
import com.lornetix.databinding.DialogLoadingBinding
import org.jetbrains.anko.dip

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    companion object {
        fun newInstance(hint: String): LoadingDialog {
            return LoadingDialog().apply { arguments = bundleOf("hint" to hint) }
        }
    }

    override fun initialize() {
        setCancelable(false)
        // Missing arguments give null, and an absent key gives the empty default.
        binding.tvHint.text = arguments?.getString("hint", "")
        binding.animView.run {
            setAnimation(R.raw.loading)
            // INFINITE with RESTART replays from the first frame every cycle without end.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            playAnimation()
        }
    }

    override fun dialogWidth(): Int = dip(120)

    override fun dialogHeight(): Int = dip(120)

    override fun dialogAnimationRes(): Int = R.style.LoadingDialogTheme

    /**
     * An amount of 0 leaves the window behind undarkened.
     */
    override fun dimAmount(): Float = 0.0f

    override fun gravity(): Int = Gravity.CENTER
}
