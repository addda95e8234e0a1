/*
 * Shows a bottom sheet of cancellation reasons for a charter order and, when the user confirms,
 * sends the cancel request for the order id given to newInstance. initContentView fills the reason
 * list and wires both buttons, and the yes button passes the adapter's checked reason to
 * cancelOrder. The outcome goes to the callback set through setOnCancelOrder.
 */
package com.lornetix.ui.dialog

import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.common.ext.mmkvDecodeString
import com.lornetix.R
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.ui.adapter.CancelReasonsAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

class CharterCancelDialog : BaseBottomDialog() {

    companion object {
        fun newInstance(id: String?): CharterCancelDialog {
            val dialog = CharterCancelDialog()
            val args = bundleOf("orderId" to id)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var rvReasons: RecyclerView

    private val titleText by lazy { "取消订单" }

    override fun getTitle() = titleText

    override fun isShowConfirmButton() = false

    /**
     * Left empty because isShowConfirmButton returns false and this dialog's own buttons handle
     * the action.
     */
    override fun onConfirmButtonClick() {

    }

    /**
     * Defaults to a no-op, so cancelOrder can call it before any listener is set.
     */
    private var onCancelOrder: (Boolean) -> Unit = {}

    override fun bindContentView(): Int {
        return R.layout.dialog_cancel_order
    }


    override fun initContentView(view: View) {
        rvReasons = this.view?.findViewById<View>(R.id.rv_reasons) as RecyclerView

        // Null when newInstance received null; it is forwarded as is.
        val orderId = requireArguments().getString("orderId");

        val mList = mutableListOf("与乘客协商取消订单", "车辆故障，暂时无法接单")

        val adapter = CancelReasonsAdapter()
        rvReasons.adapter = adapter

        adapter.setList(mList)

        (this.view?.findViewById<View>(R.id.btn_no) as Button).onClick {
            dismiss()
        }

        (this.view?.findViewById<View>(R.id.btn_yes) as Button).onClick {
            cancelOrder(orderId, adapter.checkedReason)
        }
    }


    /**
     * 取消包车订单
     */
    private suspend fun cancelOrder(id: String?, reason: String?) {
        // Address and location are the last values stored under these keys; toSwapLatLng converts
        // the stored location string.
        val params = OrderTravelParams(
            orderId = id,
            address = mmkvDecodeString("lastAddress"),
            point = mmkvDecodeString("lastLocation").toSwapLatLng(),
            reason = reason
        )
        val result = try {
            withContext(Dispatchers.IO) {
                APP_SERVICE.charterCancelOrder(params)
            }
        } catch (e: Exception) {
            // Rethrows cancellation so the coroutine still stops; any other error returns without
            // calling the listener or dismissing.
            if (e is CancellationException) throw e
            return
        }

        // On success the listener gets true and the dialog closes; otherwise any server message is
        // toasted while an activity is attached, the listener gets false, and the dialog stays
        // open.
        if (result.isSuccess) {
            onCancelOrder(true)
            dismiss()
        } else {
            result.msg?.let { msg -> activity?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() } }
            onCancelOrder(false)
        }
    }

    fun setOnCancelOrder(action: (Boolean) -> Unit): CharterCancelDialog {
        onCancelOrder = action
        return this
    }

}
