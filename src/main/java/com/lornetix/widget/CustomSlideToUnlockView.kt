/*
 * Builds a swipe-to-confirm control: the user drags a slider right along a bar while the hint text
 * fades. When released past threshold times the free track, the slider locks at the end, swaps its
 * image and calls the listener once; otherwise it animates back. The unlocked flag blocks all
 * touches until resetView clears it. Styled attributes set the images, threshold, slider width,
 * hint and background once, at construction.
 */
package com.lornetix.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.lornetix.R
import com.lornetix.databinding.ViewSlideToUnlockBinding

/**
 * 滑动确认按钮：滑块拖过 slideThreshold（占可滑动距离的比例）后松手即确认，否则弹回
 */
class CustomSlideToUnlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so the binding's views exist before init reads the
     * attributes.
     */
    private val binding = ViewSlideToUnlockBinding.inflate(LayoutInflater.from(context), this, true)
    private var slideImageResId = 0
    private var slideImageResIdAfter = 0
    /**
     * A fraction of maxOffset; 0.5 means the slider must travel half the free track.
     */
    private var threshold = 0.5f
    /**
     * Touch x at ACTION_DOWN; move offsets are measured from it.
     */
    private var downX = 0f
    /**
     * Set by a successful swipe; while it is true onTouchEvent ignores all touches.
     */
    private var unlocked = false
    private var onSwipe: (() -> Unit)? = null

    var text: CharSequence
        get() = binding.tvHint.text
        set(value) {
            binding.tvHint.text = value
        }

    init {
        // The typed array is recycled below, once every attribute has been read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomSlideToUnlockView)
        slideImageResId = a.getResourceId(R.styleable.CustomSlideToUnlockView_slideImageViewResId, 0)
        slideImageResIdAfter = a.getResourceId(R.styleable.CustomSlideToUnlockView_slideImageViewResIdAfter, 0)
        threshold = a.getFloat(R.styleable.CustomSlideToUnlockView_slideThreshold, 0.5f)
        val width = a.getDimensionPixelSize(R.styleable.CustomSlideToUnlockView_slideImageViewWidth, 0)
        a.getString(R.styleable.CustomSlideToUnlockView_textHint)?.let { text = it }
        val background = a.getResourceId(R.styleable.CustomSlideToUnlockView_viewBackgroundResId, 0)
        a.recycle()
        if (background != 0) binding.rlRoot.setBackgroundResource(background)
        // Only a positive width attribute overrides the slider width from the layout.
        if (width > 0) binding.rlSlide.layoutParams = binding.rlSlide.layoutParams.apply { this.width = width }
        if (slideImageResId != 0) binding.ivSlide.setImageResource(slideImageResId)
    }

    fun onSwipeListener(listener: () -> Unit) {
        onSwipe = listener
    }

    /**
     * Puts the slider back at the start, ready for the next swipe.
     */
    fun resetView() {
        unlocked = false
        binding.rlSlide.animate().cancel()
        binding.rlSlide.translationX = 0f
        binding.tvHint.alpha = 1f
        // Restores the image shown before the swipe, which unlocking may have replaced.
        if (slideImageResId != 0) binding.ivSlide.setImageResource(slideImageResId)
    }

    /**
     * Free track is this view's width minus the slider's, e.g. 600 - 100 = 500 px; clamped so a
     * slider wider than the view gives 0.
     */
    private fun maxOffset() = (width - binding.rlSlide.width).coerceAtLeast(0).toFloat()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (unlocked || !isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch that starts on the slider drags it.
                if (event.x > binding.rlSlide.right + binding.rlSlide.translationX) return false
                downX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Clamped so the slider stays on the track; e.g. downX 20, x 320 and max 500 give
                // 300.
                val offset = (event.x - downX).coerceIn(0f, maxOffset())
                binding.rlSlide.translationX = offset
                // The hint fades linearly: offset 300 of 500 gives alpha 0.4. With no free track
                // it stays fully opaque.
                binding.tvHint.alpha = if (maxOffset() > 0) 1f - offset / maxOffset() else 1f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val max = maxOffset()
                // With max 500 and threshold 0.5, a translation of at least 250 confirms. A zero
                // track never confirms.
                if (max > 0 && binding.rlSlide.translationX >= max * threshold) {
                    unlocked = true
                    binding.rlSlide.translationX = max
                    if (slideImageResIdAfter != 0) binding.ivSlide.setImageResource(slideImageResIdAfter)
                    onSwipe?.invoke()
                } else {
                    // Animates back over 200 ms; resetView cancels this animation if it is called
                    // while it runs.
                    binding.rlSlide.animate().translationX(0f).setDuration(200).start()
                    binding.tvHint.alpha = 1f
                }
            }
        }
        // Returning true keeps the rest of the gesture, MOVE through UP, coming to this view.
        return true
    }
}
