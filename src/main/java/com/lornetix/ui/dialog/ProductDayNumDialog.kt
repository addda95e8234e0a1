/*
 * Bottom sheet for picking a day count from 1 to 7 in a non-cyclic picker; on confirm it passes
 * the chosen DayNum to the callback from newInstance, then closes. The callback lives in the
 * companion object, so all instances share it and the latest newInstance call decides where every
 * open dialog reports.
 */
package com.lornetix.ui.dialog

import android.view.View
import com.teltedor.common.widget.pickerview.PickerView
import com.lornetix.R

/**
 * @Description:计次商品天数
 */
class ProductDayNumDialog : BaseBottomDialog() {

    companion object {

        private var onConfirm: (DayNum) -> Unit  = {}

        fun newInstance(onConfirm: (DayNum) -> Unit): ProductDayNumDialog {
            val pickerDialog = ProductDayNumDialog()
            ProductDayNumDialog.onConfirm = onConfirm
            return pickerDialog
        }
    }


    private val title: String = "天数"

    private lateinit var pickerView: PickerView

    private var isShowConfirmButton: Boolean = true

    override fun initContentView(view: View) {

        pickerView = this.view?.findViewById<View>(R.id.pickerView) as PickerView
        val list: MutableList<DayNum> = mutableListOf()
        // until excludes 8, giving seven items labelled 1 to 7 with the day suffix, with codes 1
        // to 7.
        for (i in 1 until 8) {
            list.add(DayNum("$i" + "天", i))
        }
        pickerView.isCyclic = false
        pickerView.setItems(list, null)
    }

    override fun onConfirmButtonClick() {
         // The selection comes back as a DayNum; !! throws if the picker returns null, so the list
         // filled in initContentView must be in place.
         val pickerItem =pickerView.getSelectedItem(DayNum::class.java)
        onConfirm(pickerItem!!)
        dismiss()
    }

    override fun bindContentView(): Int {
        return R.layout.picker_text
    }

    override fun getTitle() = title

    override fun isShowConfirmButton() = isShowConfirmButton

    fun setShowConfirmButton(isShowConfirmButton: Boolean) {
        this.isShowConfirmButton = isShowConfirmButton
    }



    /**
     * An inner class, so each item holds a reference to the dialog; the picker shows getText, and
     * code carries the numeric day count to the callback.
     */
    inner class DayNum(val title: String, val code: Int) : PickerView.PickerItem {
        override fun getText(): String {

            return title
        }
    }
}
