/*
 * Bottom sheet with a fixed settings title for choosing a whole hour from 01:00 to 23:00; on
 * confirm it passes the selected LatestTime to the callback from newInstance, then closes. As in
 * the day-count picker, the callback is held in the companion object, so every newInstance call
 * replaces it for all instances.
 */
package com.lornetix.ui.dialog

import android.view.View
import com.teltedor.common.widget.pickerview.PickerView
import com.lornetix.R

class ProductLatestTimeDialog : BaseBottomDialog() {

    companion object {

        private var onConfirm: (LatestTime) -> Unit  = {}

        fun newInstance(onConfirm: (LatestTime) -> Unit): ProductLatestTimeDialog{
            val pickerDialog = ProductLatestTimeDialog()
            ProductLatestTimeDialog.onConfirm = onConfirm
            return pickerDialog
        }
    }


    private val title: String = "预定设置"

    private lateinit var pickerView: PickerView

    /**
     * The confirm button is on by default because the choice is reported only when it is pressed.
     */
    private var isShowConfirmButton: Boolean = true

    override fun initContentView(view: View) {

        pickerView = this.view?.findViewById<View>(R.id.pickerView) as PickerView
        val list: MutableList<LatestTime> = mutableListOf()
        // until excludes 24, so the picker offers 23 hours and neither 0 nor 24.
        for (i in 1 until 24) {
            // A leading zero keeps labels two digits: i = 7 gives 07, and i = 14 stays 14.
            val hour = if (i >= 10) {
                "$i"
            } else {
                "0$i"
            }
            // code keeps the plain hour, for example 7, while title holds the formatted 07:00.
            list.add(LatestTime("$hour:00", i))
        }
        pickerView.isCyclic = false
        pickerView.setItems(list, null)
    }

    override fun onConfirmButtonClick() {
        val pickerItem = pickerView.getSelectedItem(LatestTime::class.java)
        // !! throws if the picker returns no selection.
        onConfirm(pickerItem!!)
        dismiss()
    }

    override fun bindContentView(): Int {
        // This layout must contain a PickerView with the id pickerView for the lookup in
        // initContentView.
        return R.layout.dialog_product_latest_time
    }

    override fun getTitle() = title

    override fun isShowConfirmButton() = isShowConfirmButton

    fun setShowConfirmButton(isShowConfirmButton: Boolean) {
        this.isShowConfirmButton = isShowConfirmButton
    }

    inner class LatestTime(val title: String, val code: Int) : PickerView.PickerItem {
        override fun getText(): String {
            return title
        }
    }
}
