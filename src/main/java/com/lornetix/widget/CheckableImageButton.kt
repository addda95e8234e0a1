/*
 * An image button that keeps a checked flag and a day/night mode, and draws itself from six
 * drawables read from XML attributes: checked image, unchecked image and background, each with a
 * day and a night variant. A click flips the flag, redraws in the mode used last, then calls the
 * one registered listener. Construction ends by drawing the unchecked day state.
 */
package com.lornetix.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton

import com.lornetix.R

@SuppressLint("CustomViewStyleable")
class CheckableImageButton : AppCompatImageButton {
    private var mCheckedImageDay: Drawable? = null
    private var mUncheckedImageDay: Drawable? = null
    private var mBackgroundDay: Drawable? = null
    private var mCheckedImageNight: Drawable? = null
    private var mUncheckedImageNight: Drawable? = null
    private var mBackgroundNight: Drawable? = null

    private var isChecked = false
    /**
     * Remembers the mode from the latest setChecked call so that clicks keep drawing in it.
     */
    private var isDay = true

    private var onCheck: ((isChecked: Boolean) -> Unit)? = null

    constructor(context: Context): this(context, null)
    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CheckableImageButton)
        // Indices follow the attribute order of the CheckableImageButton styleable
        mCheckedImageDay = typedArray.getDrawable(0)
        mCheckedImageNight = typedArray.getDrawable(1)
        // The unchecked images sit at indices 4 and 5 and the backgrounds at 2 and 3, so the
        // indices do not follow the order of these assignments.
        mUncheckedImageDay = typedArray.getDrawable(4)
        mUncheckedImageNight = typedArray.getDrawable(5)
        mBackgroundDay = typedArray.getDrawable(2)
        mBackgroundNight = typedArray.getDrawable(3)
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        setOnClickListener {
            // Flips the stored state and redraws in the day or night style applied before.
            isChecked = !isChecked
            setChecked(isChecked, isDay)
            // The listener receives the new state only after the redraw.
            onCheck?.invoke(isChecked)
        }
        // This runs with isDay defaulting to true and does not notify the listener.
        setChecked(false)
    }

    /**
     * A missing attribute leaves its drawable null, so that state shows no image or background.
     * Calls made from code never invoke onCheck.
     */
    fun setChecked(isCheck: Boolean, isDay: Boolean = true) {
        if (isDay) {
            background = mBackgroundDay
            if (isCheck) setImageDrawable(mCheckedImageDay) else setImageDrawable(mUncheckedImageDay)
        } else {
            background = mBackgroundNight
            if (isCheck) setImageDrawable(mCheckedImageNight) else setImageDrawable(mUncheckedImageNight)
        }
        isChecked = isCheck
        this.isDay = isDay
    }

    fun setOnCheckedListener(onCheck: (isChecked: Boolean) -> Unit) {
        // This replaces any earlier listener, since only one is held.
        this.onCheck = onCheck
    }
}
