/*
 * Shows an order's time window, route, driver name, passenger count and fee in a centered dialog,
 * and reports whether the user accepts or declines through callbacks. A caller builds it with
 * newInstance, which stores the order in the fragment arguments, then chains onPositive and
 * onCancel to register handlers before showing it. initialize reads the order back when the view
 * is set up. Both buttons run their handler, if one is set, and then dismiss.
 */
package com.lornetix.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.lornetix.databinding.DialogHitchAssignBinding
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToYearMonthDay
import com.lornetix.model.OrderInfo
import org.jetbrains.anko.dip

class HitchAssignDialog : BaseDialogFragment<DialogHitchAssignBinding>() {
    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun initialize() {
        val order = arguments?.getParcelable<OrderInfo>("order")
        // Missing times fall back to 0L, so the formatters are never given null.
        binding.tvTime.text = "${(order?.startPretime ?: 0L).stampToYearMonthDay()}-${(order?.endPretime ?: 0L).stampToHour()}"
        binding.tvStart.text = order?.startLocation
        binding.tvName.text = "来自${order?.driverName}的订单"
        binding.tvEnd.text = order?.endLocation
        binding.tvInfo.text = "${order?.passengerNum}人"
        binding.tvPrice.text = "￥${order?.driverFee}"
        binding.btnOk.notFastClick {
            onPositive?.invoke()
            dismiss()
        }
        binding.btnNo.notFastClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    override fun dialogWidth(): Int = requireActivity().dip(350)
    override fun gravity(): Int = Gravity.CENTER

    fun onPositive(onPositive: () -> Unit): HitchAssignDialog {
        this.onPositive = onPositive
        return this
    }

    fun onCancel(onCancel: () -> Unit): HitchAssignDialog {
        this.onCancel = onCancel
        return this
    }

    companion object {
        /**
         * The handlers are plain fields, not arguments, so a fragment recreated from its arguments
         * has null handlers and its buttons only dismiss.
         */
        fun newInstance(order: OrderInfo): HitchAssignDialog = HitchAssignDialog().apply {
            arguments = bundleOf("order" to order)
        }

    }
}
