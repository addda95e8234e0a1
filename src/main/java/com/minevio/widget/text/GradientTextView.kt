/*
 * Paints the text view's background with a two-color linear GradientDrawable built from layout
 * attributes, and with one flat color while the view is disabled. Construction reads the
 * attributes in init. downGradient then creates the drawable, sets its colors from androidEnabled,
 * sets its corner radii and direction, and assigns it as the background. setEnabled reuses the
 * same drawable instance, swaps only its colors and assigns the background again.
 */
package com.minevio.widget.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import com.minevio.widget.R

/**
 *      渐变背景的文本框
 */
class GradientTextView : AppCompatTextView {

    /**
     * Created once in downGradient and then shared by defEnable and setBgDrawable; it stays null
     * until init has run.
     */
    private var gradientDrawable : GradientDrawable? = null
    private val defColor = Color.WHITE
    /**
     * When an end color is missing it stays white, so with neither color given the fill is flat
     * white.
     */
    private var gradientStartColor = defColor
    private var gradientEndColor = defColor
    // 禁用状态下使用的颜色
    private var gradientEnabledColor = defColor
    /**
     * 渐变角度
     * 0:水平方向左-右
     * 1:水平方向右-左
     * 2:垂直方向上-下
     * 3:垂直方向下-上
     * 默认0
     */
    private var gradientAngle = 0
    /**
     * Only used when all four per-corner radii are zero or missing.
     */
    private var gradientRadius = 0
    private var topStartRadius = 0
    private var topEndRadius = 0
    private var bottomStartRadius = 0
    private var bottomEndRadius = 0
    /**
     * android:enabled属性的值
     * 未设置时为true
     */
    private var androidEnabled = true

    constructor(context: Context) : super(context) {
        init(null)
    }

    /**
     * Only the XML constructor reads attributes from a layout; both constructors build the
     * drawable, using defaults when no attributes are given.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // If reading attributes throws, the stack trace is printed and fields keep the values
        // assigned so far; downGradient still runs afterwards.
        try {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
            gradientStartColor = ta.getColor(R.styleable.GradientTextView_gradient_start, defColor)
            gradientEndColor = ta.getColor(R.styleable.GradientTextView_gradient_end, defColor)
            gradientEnabledColor = ta.getColor(R.styleable.GradientTextView_gradient_enabled, defColor)
            // Values outside 0 to 3 fall back to left-to-right in downGradient.
            gradientAngle = ta.getInt(R.styleable.GradientTextView_gradient_angle, 0)
            gradientRadius = ta.getDimensionPixelSize(R.styleable.GradientTextView_gradient_radius, 0)
            topStartRadius = ta.getDimensionPixelSize(R.styleable.GradientTextView_gradient_radius_top_start, 0)
            topEndRadius = ta.getDimensionPixelSize(R.styleable.GradientTextView_gradient_radius_top_end, 0)
            bottomStartRadius = ta.getDimensionPixelSize(R.styleable.GradientTextView_gradient_radius_bottom_start, 0)
            bottomEndRadius = ta.getDimensionPixelSize(R.styleable.GradientTextView_gradient_radius_bottom_end, 0)
            androidEnabled = ta.getBoolean(R.styleable.GradientTextView_android_enabled, androidEnabled)
            ta.recycle()
        } catch (E : Exception) {
            E.printStackTrace()
        }

        downGradient()
    }

    private fun downGradient() {
        // The null check keeps one drawable across calls, so later color changes affect the
        // drawable already set as background.
        if (gradientDrawable == null) gradientDrawable = GradientDrawable()
        gradientDrawable?.gradientType = GradientDrawable.LINEAR_GRADIENT
        // At this point colors follow the android:enabled attribute; later setEnabled calls
        // replace them.
        defEnable(androidEnabled)

        // Any positive corner switches to per-corner radii and gradientRadius is ignored. Each
        // corner takes an x/y pair in the order top-left, top-right, bottom-right, bottom-left, so
        // start corners always map to the left side. Example: top_start 8px and others 0 rounds
        // only the top-left corner.
        if (topStartRadius > 0 || topEndRadius > 0 || bottomStartRadius > 0 || bottomEndRadius > 0) {
            // 分别设置四个圆角
            val radii = floatArrayOf(
                topStartRadius.toFloat() ,
                topStartRadius.toFloat() ,
                topEndRadius.toFloat() ,
                topEndRadius.toFloat() ,
                bottomEndRadius.toFloat() ,
                bottomEndRadius.toFloat() ,
                bottomStartRadius.toFloat() ,
                bottomStartRadius.toFloat()
            )
            gradientDrawable?.cornerRadii = radii
        } else {
            // 四个圆角相同
            gradientDrawable?.cornerRadius = gradientRadius.toFloat()
        }

        val orientation = when (gradientAngle) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            1 -> GradientDrawable.Orientation.RIGHT_LEFT
            2 -> GradientDrawable.Orientation.TOP_BOTTOM
            3 -> GradientDrawable.Orientation.BOTTOM_TOP
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        gradientDrawable?.orientation = orientation

        // 设置背景
        setBgDrawable()
    }

    /**
     * super runs first, then the shared drawable's colors change and the background is assigned
     * again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        defEnable(enabled)
        setBgDrawable()
    }

    /**
     * 设置默认的启用事件颜色
     */
    private fun defEnable(enabled : Boolean) {
        if (enabled) {
            gradientDrawable?.colors = intArrayOf(gradientStartColor ,gradientEndColor)
        } else {
            // Two equal stops give a flat fill, because a linear gradient between the same color
            // does not vary.
            gradientDrawable?.colors = intArrayOf(gradientEnabledColor ,gradientEnabledColor)
        }
    }

    private fun setBgDrawable() {
        background = gradientDrawable
    }
}
