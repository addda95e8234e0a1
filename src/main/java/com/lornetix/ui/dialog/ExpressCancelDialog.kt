/*
 * Lets a driver choose a reason and cancel an order from a dialog anchored to the bottom of the
 * screen. newInstance packs the order id, the reason list and the order status into arguments, and
 * lazy properties read them back. The close and no buttons run onNegative and close. The yes
 * button passes the adapter's checked reason to cancelOrder, which sends the request on the IO
 * dispatcher. A successful response reports true to onPositive, a failed response shows its
 * message and reports false, and a thrown non-cancellation exception ends quietly with no
 * callback.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.mmkvDecodeString
import com.lornetix.R
import com.lornetix.databinding.DialogBottomCancelOrderBinding
import com.lornetix.model.params.OrderCancelParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.ui.adapter.CancelReasonsAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @desc :快车取消订单弹窗
 *
 */
class ExpressCancelDialog : BaseDialogFragment<DialogBottomCancelOrderBinding>() {

    companion object {
        fun newInstance(
            orderId: String?,
            list: List<String>?,
            orderStatus: String?
        ): ExpressCancelDialog {
            val dialog = ExpressCancelDialog()
            dialog.arguments = bundleOf(
                "orderId" to orderId,
                "cancelList" to list?.let(::ArrayList),
                "orderStatus" to orderStatus
            )
            return dialog
        }
    }

    // Read from this dialog's own arguments, which a restored dialog keeps too.
    private val orderId by lazy { arguments?.getString("orderId") }
    /**
     * Lazy delegates read arguments on first use, which happens in initialize after newInstance
     * has set them.
     */
    private val cancelList by lazy { arguments?.getStringArrayList("cancelList") }
    private val orderStatus by lazy { arguments?.getString("orderStatus") }

    private var onNegative: (() -> Unit)? = null
    private var onPositive: ((Boolean) -> Unit)? = null



    override fun initialize() {

        // The adapter keeps track of the selected reason; checkedReason is read only when yes is
        // clicked.
        val mAdapter = CancelReasonsAdapter()
        binding.rvReasons.adapter = mAdapter
        // A null reason list is passed to setList unchanged.
        mAdapter.setList(cancelList)



        binding.btnClose.onClick {
            onNegative?.invoke()
            dismiss()
        }

        // Behaves the same as btnClose: onNegative runs first, then the dialog closes.
        binding.btnNo.onClick {
            onNegative?.invoke()
            dismiss()
        }

        binding.btnYes.onClick {
            // Anko's coroutine onClick runs a suspending block, which is why the suspend
            // cancelOrder can be called here. dismiss() only runs after the request returns, so
            // the dialog closes on failure too.
            cancelOrder(mAdapter.checkedReason)
            dismiss()

        }
    }

    /**
     * 取消订单
     */
    private suspend fun cancelOrder(reason: String?) {
        val orderParams=
            OrderCancelParams(orderId, orderStatus, mmkvDecodeString("lastAddress"),reason)
        val response = try {
            // withContext runs the service call on an IO thread and resumes on the caller's
            // dispatcher, so the toast and callbacks below run back on the click's context.
            withContext(Dispatchers.IO) {
                APP_SERVICE.driverCancelOrder(orderParams)
            }
        } catch (e: Exception) {
            // Rethrowing CancellationException lets coroutine cancellation propagate instead of
            // being treated as a failed request.
            if (e is CancellationException) throw e
            // Any other exception returns without a toast or an onPositive call.
            return
        }
        if (response.isSuccess) {
            onPositive?.invoke(true)
            dismiss()
        } else {
            // The toast appears only when the response has a message and the fragment still has an
            // activity.
            response.msg?.let { msg -> activity?.let { Toast.makeText(it, msg, LENGTH_SHORT).apply { show() } } }
            // false is reported after the message, and this branch leaves the dialog open; closing
            // is left to the click handler.
            onPositive?.invoke(false)
        }
    }

    override fun dialogAnimationRes(): Int {


        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        // Bottom gravity matches the bottom-dialog animation style above.
        return Gravity.BOTTOM
    }

    /**
     * 点击 关闭或不取消
     */
    fun onNegative(action: () -> Unit): ExpressCancelDialog {
        this.onNegative = action
        // Returns this so onNegative and onPositive can be chained together.
        return this

    }

    /**
     * 取消结果回调
     */
    fun onPositive(action: (Boolean) -> Unit): ExpressCancelDialog {
        this.onPositive = action
        // The Boolean is true only for a successful response; exceptions never reach this
        // callback.
        return this
    }
}
