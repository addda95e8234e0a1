/*
 * A bottom picker dialog that offers a fixed set of charter durations and hands the chosen one to
 * a callback. newInstance stores the callback, initContentView fills the PickerView with Hour
 * items, and onConfirmButtonClick reads the selection, passes it on and dismisses.
 */
package com.lornetix.ui.dialog

import android.view.View
import com.teltedor.common.widget.pickerview.PickerView
import com.lornetix.R

class CharterHourDialog : BaseBottomDialog() {

    private lateinit var pickerView: PickerView

    private val titleText by lazy {
        "包车时长"
    }

    override fun getTitle() = titleText

    private var showConfirmButton = true

    override fun initContentView(view: View) {
        pickerView = this.view?.findViewById<PickerView>(R.id.pickerView) as PickerView

        // Values are kept as plain number strings, and Hour.getText adds the hours suffix for
        // display, so "2" shows as 2 followed by that suffix.
        val list = arrayListOf<Hour>().apply {
            add(Hour("2"))
            add(Hour("4"))
            add(Hour("6"))
            add(Hour("8"))
        }

        pickerView.apply {
            // Non-cyclic, so scrolling stops at 2 and at 8 instead of wrapping around.
            setCyclic(false)
            setItems(list, null)
        }
    }

    override fun onConfirmButtonClick() {
        val selectedItem = pickerView.getSelectedItem(Hour::class.java)
        onConfirm(selectedItem!!)
        dismiss()
    }

    override fun bindContentView() = R.layout.picker_text

    override fun isShowConfirmButton() = showConfirmButton

    fun setShowConfirmButton(isShowConfirmButton: Boolean) {
        showConfirmButton = isShowConfirmButton
    }


    inner class Hour(val title: String) : PickerView.PickerItem {
        override fun getText(): String {
            return title + "小时"
        }

    }


    companion object {
        /**
         * The callback is held in the companion, so each newInstance call replaces it for every
         * instance of this dialog.
         */
        private var onConfirm: (Hour) -> Unit = {}

        fun newInstance(onConfirm: (Hour) -> Unit): CharterHourDialog {
            this.onConfirm = onConfirm
            return CharterHourDialog()
        }
    }
}
