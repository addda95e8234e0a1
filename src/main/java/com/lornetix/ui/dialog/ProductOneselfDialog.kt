/*
 * Shows a bottom picker of the products passed to newInstance and hands the chosen ProductInfo to
 * the callback set through setOnPositive. The list is stored under "params", read back in
 * initContentView, wrapped as ProductOneself items and loaded into the picker. Confirm reads the
 * selected wrapper, unwraps its info, calls the callback if one is set, then dismisses.
 */
package com.lornetix.ui.dialog

import android.view.View
import androidx.core.os.bundleOf
import com.teltedor.common.widget.pickerview.PickerView
import com.lornetix.R
import com.lornetix.model.ProductInfo

class ProductOneselfDialog : BaseBottomDialog() {
    //标题
    override fun getTitle() = "可用套餐"

    //返回数据
    private var onPositive: ((ProductInfo) -> Unit)? = null

    //选择框
    private lateinit var pickerView: PickerView

    override fun bindContentView(): Int = R.layout.dialog_product_oneself

    //是否显示确认按钮
    override fun isShowConfirmButton() = true

    override fun initContentView(view: View) {
        // Each ProductInfo is wrapped so the picker can read a label; if no list was stored, the
        // safe call leaves list null.
        val list = requireArguments().getParcelableArrayList<ProductInfo>("params")
            ?.map {
                ProductOneself(it)
            }
        pickerView = this.view?.findViewById<View>(R.id.pickerView) as PickerView
        pickerView.setCyclic(false)
        pickerView.setItems(list, null)
    }

    inner class ProductOneself(val info: ProductInfo) : PickerView.PickerItem {
        override fun getText(): String {
            // A null productTitle shows as an empty row.
            return info.productTitle ?: ""
        }
    }

    override fun onConfirmButtonClick() {
        val item = pickerView.getSelectedItem(ProductOneself::class.java)
        onPositive?.invoke(item.info)
        dismiss()
    }

    fun setOnPositive(action: (ProductInfo.() -> Unit)? = null) {
        this.onPositive = action
    }

    companion object {
        //params可用套餐信息
        fun newInstance(params: List<ProductInfo>): ProductOneselfDialog {
            val dialog = ProductOneselfDialog()
            dialog.arguments = bundleOf("params" to params)
            return dialog
        }
    }
}
