/*
 * Shows an intercity bill screen where bridge, parking and other fees are entered beside the fee
 * taken from the arguments. The bill is then either sent to the passenger or paid on the
 * passenger's behalf after cash is collected. Both buttons parse the three fields and call the
 * view model, and observerData reacts to the resulting states. The passenger path closes the page
 * on success. The agency path first requests order detail and closes once that reply arrives; a
 * pay_result of 200 also closes it.
 */
package com.lornetix.ui.fragment.intercity

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.notFastProgressClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentIntercityBillBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.speak
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.util.MoneyUtils
import com.lornetix.viewmodel.PaymentModel
import unnamed.alertDialog

/**
 * 查看账单页面
 */
class IntercityBillFragment : AppFragment<FragmentIntercityBillBinding, PaymentModel>(),
    OrderMessageListener {

    /**
     * Read lazily from the fragment arguments and stays null when no arguments were given.
     */
    private val orderId: String? by lazy { arguments?.getString("orderId") }
    private val driverFee: Double? by lazy { arguments?.getDouble("driverFee") }

    override fun initialize() {
        MessageManager.getInstance().addOrderListener(this)
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "确认账单")
        binding.tvPrice.text = driverFee.toString()
        // Observed with this fragment as lifecycle owner, and any code other than 200 is ignored.
        LiveEventBus.get("pay_result", Int::class.javaObjectType).observe(this) {
            if (it == 200) {
                navigateUp()
            }
        }
        MoneyUtils.setPricePoint(binding.etBridge)
        MoneyUtils.setPricePoint(binding.etParking)
        MoneyUtils.setPricePoint(binding.etOther)
        bindProgressButton(binding.btnPay)
        // The progress shown on this button is cleared in the passenger-payment state observer,
        // whether the call succeeded or failed.
        binding.btnPay.notFastProgressClick {
            val tollStr = binding.etBridge.text.toString()
            val otherStr = binding.etOther.text.toString()
            val parkingStr = binding.etParking.text.toString()
            // An empty field counts as 0.0, so a toll of "12.5" with other and parking left blank
            // sends 12.5, 0.0 and 0.0.
            val toll = if (tollStr.isEmpty()) 0.0 else tollStr.toDouble()
            val other = if (otherStr.isEmpty()) 0.0 else otherStr.toDouble()
            val parking = if (parkingStr.isEmpty()) 0.0 else parkingStr.toDouble()
            viewModel.intercityPassengerPayment(orderId = orderId, toll, other, parking)
        }
        bindProgressButton(binding.btnPay)
        binding.btnAgencyPay.notFastClick {
            // Agency payment only starts from the confirm action, while cancel just closes the
            // dialog.
            alertDialog {
                title = "提示"
                message = "是否已收取现金，代替乘客支付车费？"
                confirmText = "确定"
                cancelText = "取消"
                onConfirm {
                    dismiss()
                    // 代替乘客支付车费
                    replace()
                }
                onCancel {
                    dismiss()
                }
            }.show(childFragmentManager)
        }

    }

    /**
     * Uses the same empty-as-zero parsing as the pay button but sends the amounts as a driver
     * payment, and shows progress on the agency button until a reply clears it.
     */
    private fun replace() {
        binding.btnAgencyPay.textShowProgress()
        val tollStr = binding.etBridge.text.toString()
        val otherStr = binding.etOther.text.toString()
        val parkingStr = binding.etParking.text.toString()
        val toll = if (tollStr.isEmpty()) 0.0 else tollStr.toDouble()
        val other = if (otherStr.isEmpty()) 0.0 else otherStr.toDouble()
        val parking = if (parkingStr.isEmpty()) 0.0 else parkingStr.toDouble()
        viewModel.intercityDriverPayment(orderId = orderId, toll, other, parking)
    }

    override fun observerData() {
        viewModel.intercityPassengerPaymentState.observe(this) {
            parseState(it, {
                speak("账单已发送给乘客,请提醒乘客下车前完成支付")
                navigateUp()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.btnPay.textHideProgress()
        }
        // On success the progress stays on, because it is cleared only after the order detail
        // reply is handled below.
        viewModel.intercityDriverPaymentState.observe(this) {
            parseState(it, {
                // 重新获取订单数据 -> 关闭当前页面
                viewModel.intercityOrderDetail(orderId)
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
                binding.btnAgencyPay.textHideProgress()
            })
        }
        viewModel.intercityOrderInfo.observe(this) {
            parseState(it, {
                // 关闭当前页面
                navigateUp()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            // The agency-pay progress started in replace() is cleared here once the order detail
            // reply arrives, or earlier when the agency payment itself fails.
            binding.btnAgencyPay.textHideProgress()
        }
    }

    /**
     * Event 200 triggers the same order-detail request as a successful agency payment, whose reply
     * then closes the page. Null messages and other events are ignored.
     */
    override fun onMessageReceived(msg: Message?) {
        if (msg != null) {
            when (msg.event) {
                200 -> {
                    // 重新获取订单数据 -> 关闭当前页面
                    viewModel.intercityOrderDetail(msg.body?.orderId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addOrderListener call in initialize, so later order messages no longer reach
        // this fragment after it is destroyed.
        MessageManager.getInstance().removeOrderListener(this)
    }

}
