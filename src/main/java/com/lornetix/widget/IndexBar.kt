/*
 * Draws a vertical strip of index labels in equal slots and maps the touch y to a slot. A down or
 * move that lands on a new slot shows that label in the attached TextView and calls the listener.
 * Up or cancel hides the TextView and forgets the slot. Moving within one slot reports nothing, so
 * each label fires once per visit.
 */
package com.lornetix.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lornetix.R

/**
 * 字母索引栏：按下或滑过一个字母时回调它，并在 selectedIndexTextView 中显示
 */
class IndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Labels from top to bottom; while empty nothing is drawn and touches go to View's default
     * handling.
     */
    private var indexes: Array<String> = arrayOf()
    private var selectedIndexTextView: TextView? = null
    private var onIndexChangedListener: ((String) -> Unit)? = null
    /**
     * Last reported slot, -1 while no touch is active, so the first down always reports.
     */
    private var touchedIndex = -1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 12sp converted to px with the display metrics, so the text follows the user's font
        // scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        color = ContextCompat.getColor(context, R.color.textBlackLight)
    }

    fun setIndexs(indexes: Array<String>) {
        this.indexes = indexes
        invalidate()
    }

    fun setSelectedIndexTextView(textView: TextView) {
        selectedIndexTextView = textView
    }

    fun setOnIndexChangedListener(listener: (String) -> Unit) {
        onIndexChangedListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexes.isEmpty()) return
        // Padding is excluded: height 540 with 10 px padding top and bottom and 26 labels gives 20
        // px per slot.
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / indexes.size
        val x = width / 2f
        // Each letter sits in the middle of its slot.
        val offset = (paint.descent() + paint.ascent()) / 2
        indexes.forEachIndexed { i, index ->
            canvas.drawText(index, x, paddingTop + itemHeight * (i + 0.5f) - offset, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexes.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val itemHeight = (height - paddingTop - paddingBottom).toFloat() / indexes.size
                // Same slot math as onDraw: y 75, top padding 10 and 20 px slots give slot 3. The
                // clamp maps drags above or below the bar to the first or last label.
                val i = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, indexes.size - 1)
                if (i != touchedIndex) {
                    touchedIndex = i
                    selectedIndexTextView?.text = indexes[i]
                    selectedIndexTextView?.visibility = VISIBLE
                    onIndexChangedListener?.invoke(indexes[i])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIndex = -1
                selectedIndexTextView?.visibility = GONE
            }
        }
        // Consumes the whole gesture so MOVE and UP events keep arriving.
        return true
    }
}
