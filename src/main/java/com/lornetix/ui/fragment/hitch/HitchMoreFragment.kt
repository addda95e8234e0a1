/*
 * Shows the details of one order passed in by its orderId argument and wires the screen's action
 * buttons. initialize registers the fragment as an order-message listener, sets a default toolbar
 * title and requests the order detail. observerData sends that result into updateOrderInfo and
 * sends the call-number result to callPhone. updateOrderInfo fills the views, picks visibilities
 * by order status and rebinds every click handler, so each handler captures the order from the
 * latest update. The listener is removed in onDestroy, and onMessageReceived does nothing with
 * incoming messages.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchMoreBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.copyToClipboard
import com.lornetix.ext.initToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.navi
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toSubLast4
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.params.OrderScoreParams
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.adapter.RemarkAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.OrderViewModel
import org.jetbrains.anko.alert
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.insertAlarmRecord

class HitchMoreFragment : AppFragment<FragmentHitchMoreBinding, OrderViewModel>(),
    OrderMessageListener {

    // 订单ID
    private val orderId: String? by lazy { arguments?.getString("orderId") }
    /**
     * Defaults to false when there are no arguments or no "more" key. It is only forwarded
     * unchanged to the feedback screen.
     */
    private val more by lazy { arguments?.getBoolean("more") ?: false }
    private val params = OrderScoreParams()
    /**
     * Fallback number, set just before each orderCall request. The orderCallInfo observer dials it
     * when the server returns an empty number or fails.
     */
    var userPhone: String? = null
    /**
     * orderId may be null and is passed on as is. The default title set here is replaced once
     * updateOrderInfo runs.
     */
    override fun initialize() {
        //订单推进消息
        MessageManager.getInstance().addOrderListener(this)
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "订单详情")
        viewModel.hitchOrderDetail(orderId)
    }

    override fun observerData() {
        //获取顺风车订单详情回调
        viewModel.hitchOrderInfo.observe(this) {
            // A null wrapper still reaches updateOrderInfo as null, so the texts are set to null
            // rather than left alone.
            parseState(it, { resultData: OrderInfoWrap? ->
                updateOrderInfo(resultData?.order)
            })
        }
        //获取顺风车联系方式
        viewModel.orderCallInfo.observe(this) {
            parseState(it, {
                // A non-empty server number wins. Otherwise userPhone is dialed, and a null
                // userPhone becomes an empty string.
                if (it.isNotNullAndEmpty()) callPhone(it) else callPhone(userPhone.orEmpty())
            }, {
                callPhone(userPhone.orEmpty())
            })
        }
    }

    /**
     * Safe to call with null: time and remarks are skipped, texts become null, no status branch
     * matches, the title falls back to "订单详情", and handlers still bind with null ids.
     */
    internal fun updateOrderInfo(orderInfo: OrderInfo?) {
        if (orderInfo != null) {
            binding.tvTime.text = orderInfo.startPretime.stampToMonthDay()
            if (orderInfo.remark.isNotNullAndEmpty()) {
                val remark = orderInfo.remark ?: ""
                // "a,b" becomes ["a","b"] and "a" becomes ["a"]. When the remark is empty the
                // adapter is not replaced, so any earlier list stays.
                val list = if (remark.contains(","))
                    remark.split(",").toMutableList() else mutableListOf(remark)
                binding.rvRemark.adapter = RemarkAdapter(list)
            }
        }
        binding.tvStart.text = orderInfo?.startLocation
        binding.tvEnd.text = orderInfo?.endLocation
        // For orders with isProxy 1, the nickname shows "尾号" plus toSubLast4 of the contact phone
        // instead of the user name.
        if (orderInfo?.isProxy == 1) {
            binding.tvNick.text = "尾号" + orderInfo.orderContacts?.contactsPhone?.toSubLast4()
        } else binding.tvNick.text = orderInfo?.userName
        binding.tvPrice.text = "${orderInfo?.driverFee}"
        binding.btnPhone.notFastClick {
            // Proxy orders call the contact phone, and others call the user phone. userPhone is
            // set to the same number so the observer's fallback matches the request.
            if (orderInfo != null && orderInfo.isProxy == 1) {
                //代叫车
                userPhone = orderInfo.orderContacts?.contactsPhone
                viewModel.orderCall(
                    orderInfo.id,
                    orderInfo.orderContacts?.contactsPhone
                )

            } else {
                userPhone = orderInfo?.userPhone
                viewModel.orderCall(orderInfo?.id, orderInfo?.userPhone)
            }
        }
        // Only types 1 (passenger count) and 3 (goods count) change the icon and count; any other
        // type leaves them as they were.
        when (orderInfo?.orderType) {
            1 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_person)
                binding.tvNum.text = orderInfo.passengerNum
            }
            3 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_goods)
                binding.tvNum.text = "${orderInfo.goodsNum}"
            }
        }
        // Only these ranges change visibility, so a status such as 250 leaves the views as
        // previously set. A null status matches no branch.
        when (orderInfo?.orderStatus) {
            in 100..220 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                if (orderInfo?.tradeStatus == 1) binding.tvTip2.text = "已支付"
            }
            in 300..399 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                binding.btnChange.visibility = View.GONE
            }
            400 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                binding.tvTip2.text = "已支付"
                binding.btnChange.visibility = View.GONE
                binding.btnPhone.visibility = View.GONE
                // Both score requests are sent every time an update arrives with status 400.
                viewModel.scoreOrderPassenger(orderInfo.id)
                viewModel.scoreOrderDriver(orderInfo.id)
            }
            500 -> {
                binding.layoutPrice.visibility = View.GONE
                binding.btnChange.visibility = View.GONE
                binding.btnPhone.visibility = View.GONE
            }
        }
        val title = when (orderInfo?.orderStatus) {
            400 -> "订单已完成"
            500 -> "订单已取消"
            else -> "订单详情"
        }
        binding.layoutToolbar.toolbar.initToolbar(mActivity, title)
        binding.btnChange.notFastClick {
            navi(
                R.id.hitchReassignmentFragment,
                bundleOf("orderId" to orderInfo?.id)
            )
        }
        binding.btnReport.notFastClick {
            navi(
                R.id.feedbackFragment,
                bundleOf(
                    "orderId" to orderInfo?.id,
                    "startLocation" to orderInfo?.startLocation,
                    "endLocation" to orderInfo?.endLocation,
                    "businessId" to orderInfo?.businessId,
                    "startPretime" to orderInfo?.startPretime,
                    "back" to "travel",
                    "more" to more
                )
            )
        }
        binding.btnHelp.notFastClick {
            // routeId is what gets passed as the business id here, and a null routeId becomes "".
            val businessId = orderInfo?.routeId ?: ""
            serviceTelPhone(businessId) { success, msg ->
                if (success) {
                    // Dials only when msg passes isDialedNumber. Otherwise msg is shown as a
                    // toast, or the default text if msg is null.
                    if (msg != null && msg.isDialedNumber()) {
                        callPhone(msg)
                    } else Toast.makeText(
                        requireActivity(), msg ?: "获取客服电话失败", Toast.LENGTH_SHORT
                    ).show()
                } else
                    Toast.makeText(requireActivity(), msg ?: "获取客服电话失败", Toast.LENGTH_SHORT)
                        .show()
            }
        }
        // Uses onClick rather than notFastClick, so every tap records an alarm entry and then
        // dials.
        binding.btnPolice.onClick {
            insertAlarmRecord("110")
            callPhone("110")
        }
        binding.btnOrderNum.notFastClick {
            requireActivity().alert {
                this.title = "订单号"
                // The message has a leading space, and a null id shows as "null". Copying uses the
                // id, or "" when it is null.
                message = " ${orderInfo?.id}"
                positiveButton("复制") {
                    requireContext().copyToClipboard(orderInfo?.id.orEmpty())
                    Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_SHORT).show()
                    it.dismiss()
                }
            }.show()
        }
        binding.tvPriceDetails.notFastClick {
            // The PRICE_DETAIL_H5 template receives the order id, "1" and the access token, in
            // that order.
            val priceUrl = String.format(
                H5Config.PRICE_DETAIL_H5,
                orderInfo?.id,
                "1",
                Caches.accessToken
            )
            BrowserActivity.open(
                mActivity, priceUrl, "费用明细"
            )
        }
    }

    override fun onMessageReceived(msg: Message?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addOrderListener in initialize, so this fragment stops being registered with
        // MessageManager once it is destroyed.
        MessageManager.getInstance().removeOrderListener(this)
    }
}
