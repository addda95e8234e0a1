/*
 * Puts a spinner or any drawable beside a TextView's text through an ImageSpan, then later swaps
 * it for new or original text. ButtonState records, kept in weak maps keyed by the view, remember
 * the text from before the first drawable and relay the drawable's redraw and scheduling calls to
 * the view. bindProgressButton ends this when a lifecycle is destroyed.
 */
package com.teltedor.common.widget.progress

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * 功能描述：按钮文字旁显示进度或图标，关闭时换成新文字（为null时恢复显示前的文字）
 */

private class ButtonState(val oldText: CharSequence, val drawable: Drawable, val isProgress: Boolean) :
    Drawable.Callback {
    /**
     * Cleared on hide so late callbacks from a still-referenced drawable no longer reach the view.
     */
    var view: WeakReference<TextView>? = null

    // A drawable keeps its callback weakly, so this state holds it while the drawable shows.
    override fun invalidateDrawable(who: Drawable) {
        view?.get()?.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // `when` is an uptimeMillis instant, so it is turned into the delay that postDelayed
        // expects.
        view?.get()?.postDelayed(what, `when` - SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        view?.get()?.removeCallbacks(what)
    }
}

/**
 * Weak keys let a collected TextView drop its entry, and each button has at most one state at a
 * time.
 */
private val buttonStates = WeakHashMap<TextView, ButtonState>()
private val animatedButtons = WeakHashMap<TextView, Boolean>()

/**
 * 绑定生命周期，页面销毁时停止按钮上的进度动画
 */
fun LifecycleOwner.bindProgressButton(button: TextView) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Stops a running spinner and forgets the button's entries in both maps when the owner
            // is destroyed; the text is left as it is.
            buttonStates.remove(button)?.let { (it.drawable as? Animatable)?.stop() }
            animatedButtons.remove(button)
        }
    })
}

@JvmName("bindProgressButtonOf")
fun bindProgressButton(owner: LifecycleOwner, button: TextView) = owner.bindProgressButton(button)

/**
 * 文字经进度按钮改变时淡入
 */
fun TextView.attachTextChangeAnimator() {
    animatedButtons[this] = true
}

fun TextView.showProgress(params: ProgressParams.() -> Unit) = showProgress(ProgressParams().apply(params))

fun TextView.showProgress(params: ProgressParams) {
    // The spinner is as wide and tall as the text size in pixels, and it takes the text colour
    // unless progressColor is set.
    val size = textSize.toInt()
    showButtonDrawable(ProgressDrawable(params.progressColor ?: currentTextColor, size), params.buttonText, true)
}

fun TextView.hideProgress(newText: String?) {
    // Does nothing unless a spinner is showing, so it leaves a drawable shown by showDrawable in
    // place.
    if (isProgressActive()) hideButtonDrawable(newText)
}

fun TextView.hideProgress(@StringRes newTextRes: Int) = hideProgress(context.getString(newTextRes))

fun TextView.isProgressActive(): Boolean = buttonStates[this]?.isProgress == true

fun TextView.showDrawable(drawable: Drawable, params: DrawableParams) {
    // ImageSpan draws a drawable at its bounds, so empty bounds are filled from the intrinsic
    // size.
    if (drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    showButtonDrawable(drawable, params.buttonText, false)
}

fun TextView.hideDrawable(newText: String?) {
    if (isDrawableActive()) hideButtonDrawable(newText)
}

fun TextView.hideDrawable(@StringRes newTextRes: Int) = hideDrawable(context.getString(newTextRes))

fun TextView.isDrawableActive(): Boolean = buttonStates[this]?.isProgress == false

private fun TextView.showButtonDrawable(drawable: Drawable, buttonText: String?, isProgress: Boolean) {
    // The text from before the first drawable is kept, so hiding restores it.
    val previous = buttonStates.remove(this)
    previous?.let { (it.drawable as? Animatable)?.stop() }
    // Example: with text Submit, calling showProgress, then showDrawable, then hideDrawable(null)
    // restores Submit rather than the spinner's text.
    val state = ButtonState(previous?.oldText ?: text, drawable, isProgress)
    state.view = WeakReference(this)
    drawable.callback = state
    buttonStates[this] = state
    val spanned = SpannableStringBuilder()
    // The result reads buttonText, then a space, then the drawable on a single space character;
    // with no buttonText only the drawable shows.
    if (!buttonText.isNullOrEmpty()) spanned.append(buttonText).append(" ")
    spanned.append(" ", ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    changeText(spanned)
    (drawable as? Animatable)?.start()
}

private fun TextView.hideButtonDrawable(newText: String?) {
    val state = buttonStates.remove(this) ?: return
    (state.drawable as? Animatable)?.stop()
    state.view = null
    changeText(newText ?: state.oldText)
}

private fun TextView.changeText(newText: CharSequence) {
    text = newText
    // Only buttons marked by attachTextChangeAnimator fade: alpha jumps to 0 and returns to 1 over
    // 150 ms.
    if (animatedButtons[this] == true) {
        alpha = 0f
        animate().alpha(1f).setDuration(150).start()
    }
}

/**
 * 转圈的进度图标
 */
private class ProgressDrawable(color: Int, private val size: Int) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = size / 8f
        this.color = color
    }
    private val arcBounds = RectF()
    /**
     * One turn per second, repeated forever at constant speed; each frame invalidates the
     * drawable, which reaches the view through ButtonState.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { invalidateSelf() }
    }

    init {
        setBounds(0, 0, size, size)
    }

    override fun draw(canvas: Canvas) {
        // The arc is inset by a full stroke width, an eighth of size, so the stroke and its round
        // caps stay inside the bounds.
        val inset = paint.strokeWidth
        arcBounds.set(bounds)
        arcBounds.inset(inset, inset)
        // A 270-degree arc starts at the animated angle, so the gap sweeps round as the value runs
        // from 0 to 360.
        canvas.drawArc(arcBounds, animator.animatedValue as Float, 270f, false, paint)
    }

    override fun getIntrinsicWidth() = size

    override fun getIntrinsicHeight() = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun start() = animator.start()

    override fun stop() = animator.cancel()

    override fun isRunning() = animator.isRunning
}
