/*
 * Shows an express order's driver fee and lets the driver enter bridge, parking and other fees
 * before a payment request is sent through PaymentModel. A successful payment-state result
 * refetches the order detail. The order-detail observer then closes this screen, and it also opens
 * the details screen unless the status is 500. The fragment registers as an order message listener
 * in initialize and unregisters in onDestroy, so socket event 200 also triggers that refetch. A
 * "pay_result" bus value of 200 simply closes the screen.
 */
package com.lornetix.ui.fragment.express

import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.notFastProgressClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentExpressBillBinding
import com.lornetix.ext.initToolbarNotBack
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.util.MoneyUtils
import com.lornetix.viewmodel.PaymentModel

/**
 * 快递确认账单
 */
class ExpressBillFragment : AppFragment<FragmentExpressBillBinding, PaymentModel>(),
    OrderMessageListener {

    private val driverFee by lazy {
        arguments?.getDouble("driverFee")
    }

    private val orderId by lazy {
        arguments?.getString("orderId")
    }

    override fun initialize() {
        MessageManager.getInstance().addOrderListener(this)
        binding.layoutToolbar.apply {
            toolbar.initToolbarNotBack(mActivity, "确认账单")
            // Swallow back presses while the bill is shown
            mActivity.onBackPressedDispatcher.addCallback(this@ExpressBillFragment) {

            }
        }
        // driverFee is a nullable Double, so the text reads "null" when the fragment has no
        // arguments bundle.
        binding.tvPrice.text = driverFee.toString()
        LiveEventBus.get("pay_result", Int::class.javaObjectType).observe(this) {
            if (it == 200) {
                navigateUp()
            }
        }
        MoneyUtils.setPricePoint(binding.etBridge)
        MoneyUtils.setPricePoint(binding.etParking)
        MoneyUtils.setPricePoint(binding.etOther)

        binding.btnPay.apply {
            bindProgressButton(this@ExpressBillFragment, this)
        }.notFastProgressClick {
            val bridge = binding.etBridge.text.toString()
            val other = binding.etOther.text.toString()
            val parking = binding.etParking.text.toString()
            // Empty fields count as zero, so bridge "12.5" with other and parking left blank sends
            // 12.5, 0.0, 0.0.
            val bridgeFee: Double = if (bridge.isEmpty()) 0.0 else bridge.toDouble()
            val otherFee: Double = if (other.isEmpty()) 0.0 else other.toDouble()
            val parkingFee: Double = if (parking.isEmpty()) 0.0 else parking.toDouble()
            viewModel.expressPreparePayment(
                orderId, bridgeFee, otherFee, parkingFee
            )

        }

        binding.btnAgencyPay.notFastClick {
            navi(R.id.weChatCodeFragment)
        }
    }

    override fun observerData() {
        viewModel.expressPassengerPaymentState.observe(this) {
            parseState(it, {

                /**
                 * 刷新订单信息
                 */
                viewModel.expressOrderDetail(orderId)
                // Progress is hidden in both the success and error branches, so the button leaves
                // its loading state whatever the outcome.
                binding.btnPay.textHideProgress()

            }, { e ->
                Toast.makeText(requireActivity(), e.errorMsg, Toast.LENGTH_SHORT).show()
                binding.btnPay.textHideProgress()
            })
        }

        viewModel.expressOrderInfo.observe(this) {
            parseState(it, {
                val status = it?.order?.orderStatus
                // Every status other than 500, including null when the order is absent, takes the
                // speak-and-open-details path.
                if (status != 500) {
                    speak("账单已发送给乘客,请提醒乘客下车前完成支付")
                    navigateUp()
                    // This screen is popped first, then the details screen is opened with the
                    // order id, title "行程结束" and back set to false.
                    navi(R.id.expressOrderDetailsFragment, bundleOf("driverOrderId" to it?.order?.id,"title" to "行程结束","back" to false))
                } else {
                    navigateUp()
                }
            }, { e ->
                Toast.makeText(requireActivity(), e.errorMsg, Toast.LENGTH_SHORT).show()
            })
        }
    }

    override fun onMessageReceived(msg: Message?) {
        if (msg?.event == 200) {
            // Uses the order id carried by the message, not this fragment's orderId argument.
            viewModel.expressOrderDetail(msg.body?.orderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addOrderListener in initialize, so the manager stops calling this fragment
        // once it is destroyed.
        MessageManager.getInstance().removeOrderListener(this)
    }
}
