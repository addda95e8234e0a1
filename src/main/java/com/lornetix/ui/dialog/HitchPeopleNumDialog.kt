/*
 * Shows a bottom picker of passenger counts and passes the chosen DayNum to a callback when
 * confirm is pressed. The callback is held in the companion object, so each newInstance call
 * replaces it for every instance. The starting count in the arguments decides which choices are
 * listed.
 */
package com.lornetix.ui.dialog

import android.view.View
import androidx.core.os.bundleOf
import com.teltedor.common.widget.pickerview.PickerView
import com.lornetix.R

/**
 * 人数
 */
class HitchPeopleNumDialog : BaseBottomDialog() {

    companion object {

        private var onConfirm: (DayNum) -> Unit = {}

        fun newInstance(num: Int?, onConfirm: (DayNum) -> Unit): HitchPeopleNumDialog {
            val dialog = HitchPeopleNumDialog()
            Companion.onConfirm = onConfirm
            dialog.arguments = bundleOf(
                "passengerNum" to num
            )
            return dialog
        }
    }

    private lateinit var pickerView: PickerView

    override fun getTitle() = "人数"

    override fun isShowConfirmButton() = true

    override fun bindContentView(): Int {
        return R.layout.picker_text
    }

    override fun initContentView(view: View) {
        var number = arguments?.getInt("passengerNum") ?: 1

        //获取
        pickerView = this.view?.findViewById<PickerView>(R.id.pickerView) as PickerView

        val list = mutableListOf<DayNum>()

        // A count of 1, or no arguments at all, gives the choices 1 to 5. Any other value, such as
        // 3, gives only 4 and 6.
        if (number == 1) {
            //数字
            for (i in 1..5) {
                list.add(DayNum("${i}人", i))
            }
        } else {
            list.add(DayNum("4人", 4))
            list.add(DayNum("6人", 6))
        }

        //是否循环
        pickerView.isCyclic = false
        //加载数据
        pickerView.setItems(list, null)
    }

    override fun onConfirmButtonClick() {
        // The non-null assertion throws if the picker reports no selected item.
        onConfirm(pickerView.getSelectedItem(DayNum::class.java)!!)
        dismiss()
    }

    /**
     * title is the text the picker draws, and code holds the matching count that is passed to
     * onConfirm.
     */
    inner class DayNum(
        val title: String,
        val code: Int
    ) :
        PickerView.PickerItem {
        override fun getText(): String {
            //返回需要显示的文字
            return title
        }
    }


}
