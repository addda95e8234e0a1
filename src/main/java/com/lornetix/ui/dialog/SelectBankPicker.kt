/*
 * Bottom picker that lists the bank name strings of a BankNameInfo and returns the chosen one.
 * newInstance stores the info under "bankList"; initContentView copies each name into types as a
 * BankNameType and loads the picker. On confirm the selected item is passed as receiver to the
 * listener, which does nothing until one is set, then the dialog dismisses.
 */
package com.lornetix.ui.dialog

import android.view.View
import androidx.core.os.bundleOf
import com.teltedor.common.widget.pickerview.PickerView
import com.lornetix.R
import com.lornetix.model.BankNameInfo

class SelectBankPicker : BaseBottomDialog() {
    //标题
    override fun getTitle() = "银行卡"

    //返回数据
    private var onButtonClick: BankNameType.() -> Unit = {}
    //选择框
    private lateinit var pickerView: PickerView
    //数据列表
    private val types : ArrayList<BankNameType> = ArrayList()

    override fun bindContentView(): Int = R.layout.picker_text

    //是否显示确认按钮
    override fun isShowConfirmButton() = true

    override fun initContentView(view: View) {
        val bankNameInfo:BankNameInfo? = requireArguments().getParcelable("bankList")
        // If the argument or its bankName is null, iterator stays null, the loop is skipped and
        // the picker receives an empty list.
        val iterator: Iterator<String>? = bankNameInfo?.bankName?.iterator()
        while (iterator != null && iterator.hasNext()){
            types.add(BankNameType(iterator.next()))
        }
        pickerView = view.findViewById(R.id.pickerView)
        pickerView.setCyclic(false)
        pickerView.setItems(types, null)
    }

    inner class BankNameType(val title: String) : PickerView.PickerItem{
        override fun getText(): String {
            return title
        }
    }
    override fun onConfirmButtonClick() {
        val item = pickerView.getSelectedItem(BankNameType::class.java)
        onButtonClick.invoke(item!!)
        dismiss()
    }

    fun setOnButtonClickListener(action: BankNameType.() -> Unit) {
        this.onButtonClick = action
    }

    companion object {
        fun newInstance(params: BankNameInfo): SelectBankPicker {
            val dialog = SelectBankPicker()
            dialog.arguments = bundleOf("bankList" to params)
            return dialog
        }
    }
}
