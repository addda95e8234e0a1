/*
 * A bottom dialog with three wheels for day, hour and minute, set up from a Builder that holds the
 * title, hint, range, minute step and pick callback. initContentView fills the day wheel with each
 * day from startDate to endDate, the hours 0 to 23 and the minutes by step. Confirm joins the
 * three choices into one Calendar, clamps it to the range and passes it to onPick before
 * dismissing. Builder.show hands its settings to the dialog; a dialog made any other way uses the
 * Builder defaults of now to one day ahead.
 */
package com.lornetix.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.teltedor.common.widget.pickerview.PickerView
import com.lornetix.R
import com.lornetix.ext.dateToMonthDays
import java.util.Calendar

/**
 * 日期时间选择：日、时、分三列，分钟按 minutesInterval 递进，结果限定在 [startDate, endDate] 内
 */
class TimePickerDialog : BaseBottomDialog() {

    private var builder = Builder()
    private lateinit var dayPicker: PickerView
    private lateinit var hourPicker: PickerView
    private lateinit var minutePicker: PickerView

    override fun getTitle() = builder.title

    override fun isShowConfirmButton() = true

    override fun bindContentView() = R.layout.picker_time

    override fun initContentView(view: View) {
        btnConfirm.text = builder.positiveText
        view.findViewById<TextView>(R.id.tv_hint).apply {
            text = builder.hint
            visibility = if (builder.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val wheels = view.findViewById<LinearLayout>(R.id.time_picker)
        val start = builder.startDate
        val end = builder.endDate
        val days = mutableListOf<Item>()
        // The first day is moved to 00:00 so that the end's own day is included. Example: start
        // Monday 14:30, end Tuesday 09:00 gives Monday 00:00 and Tuesday 00:00, two items.
        val day = (start.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }
        // A start after the end gives an empty day wheel.
        while (!day.after(end)) {
            days.add(Item(dateToMonthDays(day.timeInMillis), day.timeInMillis))
            day.add(Calendar.DATE, 1)
        }
        dayPicker = addWheel(wheels, days)
        hourPicker = addWheel(wheels, (0..23).map { Item(String.format("%02d时", it), it.toLong()) })
        // The step is kept within 1 to 60: 10 gives 00, 10 … 50; 25 gives 00, 25, 50; 0 or less
        // acts as 1; 60 gives only 00.
        val step = builder.minutesInterval.coerceIn(1, 60)
        minutePicker = addWheel(wheels, (0 until 60 step step).map { Item(String.format("%02d分", it), it.toLong()) })
    }

    private fun addWheel(parent: LinearLayout, items: List<Item>): PickerView {
        val picker = PickerView(requireContext())
        picker.isCyclic = false
        picker.setItems(items, null)
        // Zero width with weight 1, so the three wheels share the width equally.
        parent.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        return picker
    }

    /**
     * A choice outside the range is moved to its nearer end.
     */
    override fun onConfirmButtonClick() {
        // The selected day's millis are the base, and the hour and minute replace its own.
        // Example: Tuesday 00:00, hour 9, minute 20 gives Tuesday 09:20:00.000. A wheel without a
        // selection falls back to startDate or 0.
        val picked = Calendar.getInstance().apply {
            timeInMillis = dayPicker.getSelectedItem(Item::class.java)?.value ?: builder.startDate.timeInMillis
            set(Calendar.HOUR_OF_DAY, hourPicker.getSelectedItem(Item::class.java)?.value?.toInt() ?: 0)
            set(Calendar.MINUTE, minutePicker.getSelectedItem(Item::class.java)?.value?.toInt() ?: 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        when {
            // Example: start 14:37 and a pick of today 14:30 returns 14:37 itself; a pick past the
            // end returns the end time exactly.
            picked.before(builder.startDate) -> picked.timeInMillis = builder.startDate.timeInMillis
            picked.after(builder.endDate) -> picked.timeInMillis = builder.endDate.timeInMillis
        }
        // The callback runs before dismiss, while the dialog is still attached.
        builder.onPick(picked)
        dismiss()
    }

    /**
     * value is day millis, an hour or a minute, depending on the wheel.
     */
    class Item(private val text: String, val value: Long) : PickerView.PickerItem {
        override fun getText() = text
    }

    class Builder {
        internal var title = ""
        internal var hint: String? = null
        internal var startDate: Calendar = Calendar.getInstance()
        internal var endDate: Calendar = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        internal var minutesInterval = 1
        internal var positiveText = "确定"
        internal var onPick: (Calendar) -> Unit = {}

        fun setTitle(title: String) = apply { this.title = title }

        fun setHint(hint: String) = apply { this.hint = hint }

        fun setStartDate(startDate: Calendar) = apply { this.startDate = startDate }

        fun setEndDate(endDate: Calendar) = apply { this.endDate = endDate }

        fun setMinutesInterval(minutesInterval: Int) = apply { this.minutesInterval = minutesInterval }

        fun setPositiveButton(text: String, onPick: (Calendar) -> Unit) = apply {
            this.positiveText = text
            this.onPick = onPick
        }

        fun show(manager: FragmentManager): TimePickerDialog {
            val dialog = TimePickerDialog()
            // The builder is swapped in before show, so initContentView reads the caller's
            // settings.
            dialog.builder = this
            dialog.show(manager)
            return dialog
        }
    }
}
