/*
 * A bottom sheet that offers two charter types, by hour or by day. Tapping either option runs the
 * matching callback set through setOnHour or setOnDay, then dismisses the dialog.
 */
package com.lornetix.ui.dialog

import android.view.View
import android.widget.TextView
import com.teltedor.common.ext.notFastClick
import com.lornetix.R

class CreateProductDialog : BaseBottomDialog() {

    private val title by lazy {
        "包车类型"
    }

    override fun getTitle(): CharSequence = title

    /**
     * No confirm button is shown, because picking an option closes the dialog by itself. This is
     * why onConfirmButtonClick is empty.
     */
    private var showConfirmButton = false

    override fun initContentView(view: View) {
        (this.view?.findViewById<TextView>(R.id.tv_hour) as TextView).notFastClick {
            onHour?.invoke()
            dismiss()
        }
        (this.view?.findViewById<TextView>(R.id.tv_day) as TextView).notFastClick {
            onDay?.invoke()
            dismiss()
        }
    }

    override fun onConfirmButtonClick() {

    }

    override fun bindContentView() = R.layout.dialog_create_product

    override fun isShowConfirmButton() = showConfirmButton

    private var onHour: (() -> Unit)? = null

    private var onDay: (() -> Unit)? = null

    /**
     * Both setters return this for chaining. Passing null, or no argument, leaves that option
     * closing the dialog without running a callback.
     */
    fun setOnHour(action: (() -> Unit)? = null): CreateProductDialog {
        onHour = action
        return this
    }

    fun setOnDay(action: (() -> Unit)? = null): CreateProductDialog {
        onDay = action
        return this
    }

    companion object {
        fun newInstance(): CreateProductDialog {
            return CreateProductDialog()
        }
    }
}
