/*
 * Shows the driver one express or taxi order and lets them act on it: cancel, request
 * reassignment, change the order, call, report, get help or resume taking orders. initialize reads
 * the arguments, wires back navigation and fires the first loads; observerData sends each LiveData
 * result through parseState to a small callback object. The order-detail result ends in
 * updateOrderInfo, which binds the views and switches the layout by order status. A socket event
 * 200 reloads the detail, so that path runs again. The shared back flag decides whether leaving
 * goes up one screen or pops to the driver home screen.
 */
package com.lornetix.ui.fragment.express

import android.graphics.Color
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.notFastProgressClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.app.appViewModel
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentOrderDetailsBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.initToolbar
import com.lornetix.ext.naviPopUpTo
import com.lornetix.ext.navi
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toSubLast4
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo
import com.lornetix.model.params.DriverParams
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

class ExpressOrderDetailsFragment : AppFragment<FragmentOrderDetailsBinding, OrderViewModel>(),
    OrderMessageListener {

    /**
     * True means back and the toolbar arrow navigate up. False pops to the driver home screen.
     * updateOrderInfo sets it false for status 500, and for status 400 when the channel is "2".
     */
    private var back = true

    var userPhone: String? = null

    private val title: String? by lazy { arguments?.getString("title") }
    val driverOrderId: String? by lazy { arguments?.getString("driverOrderId") }
    /**
     * Null only when the fragment has no arguments; a missing key gives false.
     */
    private val orderList: Boolean? by lazy { arguments?.getBoolean("orderList",false) }

    /**
     * The order status from the last updateOrderInfo, kept as text.
     */
    var orderStatus: String? = null

    var list: List<String>? = null

    override fun initialize() {
        // Read here rather than lazily so that updateOrderInfo can later overwrite it.
        back = arguments?.getBoolean("back", true) ?: true
        // Paired with removeOrderListener in onDestroy so the message manager drops this fragment
        // once it is gone.
        MessageManager.instance.addOrderListener(this)
        binding.apply {
            ivOrderType.visibility = View.GONE
            tvNum.visibility = View.GONE
            layoutToolbar.toolbar.initToolbar(
                mActivity,
                title.toString()
            ) {
                // Same rule as the system back callback below. For example, with back false,
                // orderList false and driverBusinessType "3", it pops to taxiDriverFragment.
                if (back || orderList==true){
                    navigateUp()
                }else{
                    if (Caches.driverInfo?.driverBusinessType == "3") {
                        naviPopUpTo(R.id.taxiDriverFragment)
                    } else {
                        naviPopUpTo(R.id.expressDriverFragment)
                    }
                }

            }
            // Registered with this fragment as lifecycle owner, so the callback is removed when
            // the fragment is destroyed.
            mActivity.onBackPressedDispatcher.addCallback(this@ExpressOrderDetailsFragment) {
                if (back || orderList==true){
                    navigateUp()
                }else{
                    if (Caches.driverInfo?.driverBusinessType == "3") {
                        naviPopUpTo(R.id.taxiDriverFragment)
                    } else {
                        naviPopUpTo(R.id.expressDriverFragment)
                    }
                }
            }
        }
        // All three requests start at once. Their results come back through the observers in
        // observerData in no fixed order.
        viewModel.reasonList()
        viewModel.expressOrderDetail(driverOrderId)
        viewModel.getDriverCancelOrder(driverOrderId)
        // The reason list for type "4" arrives through driverReasonListState, whose callback shows
        // the cancel dialog.
        binding.btnCancel.notFastClick {
            //取消订单
            viewModel.driverReasonList("4")
        }
        // Always pops to expressDriverFragment, whatever the driver business type.
        binding.btnRest
            .notFastClick {
                naviPopUpTo(R.id.expressDriverFragment)
            }
        // Sends 1 with the current location and address. The result is handled by the brickMoving
        // observer.
        binding.btnContinue.notFastClick {
            viewModel.brickMoving(
                DriverParams(1, point = appViewModel.paramsLocation, place = appViewModel.paramsAddress)
            )
        }

    }

    override fun observerData() {
        // Only the value 1 triggers the return to the home screen that matches the driver business
        // type.
        LiveEventBus.get("return_home", Int::class.javaObjectType).observe(this) {
            if (it == 1) {
                if (Caches.driverInfo?.driverBusinessType == "3") {
                    naviPopUpTo(R.id.taxiDriverFragment)
                } else {
                    naviPopUpTo(R.id.expressDriverFragment)
                }
            }
        }
        viewModel.brickMoving.observe(this, Observer {
            parseState(it, ExpressOrderDetailsPopToDriverCallback(this), ExpressOrderDetailsShowErrorToast(this))
        })
        viewModel.reasonListInfo.observe(this, Observer {
            parseState(it, ExpressOrderDetailsSetList(this))
        })
        viewModel.driverReasonListState.observe(this, Observer {
            parseState(it, ExpressOrderDetailsShowCancelDialog(this))
        })
        viewModel.getDriverCancelOrderState.observe(this, Observer {
            parseState(it, ExpressOrderDetailsCancelInfoBinder(this))
        })
        // Observed with viewLifecycleOwner, while the other observers use the fragment itself.
        viewModel.orderScoreInfo.observe(viewLifecycleOwner, Observer {
            parseState(it, ExpressOrderDetailsScoreBinder(this))
        })
        viewModel.expressChangeOrderState.observe(this, Observer {
            parseState(it, ExpressOrderDetailsReassignedNavigate(this), ExpressOrderDetailsReassignErrorToast(this))
            // Runs after every state, success or error, so the change button's progress indicator
            // never stays on.
            binding.btnChange.textHideProgress()
        })
        viewModel.expressOrderInfo.observe(this, Observer {
            parseState(it, ExpressOrderDetailsUpdateOrder(this))
        })
        viewModel.orderCallInfo.observe(this,Observer {
            parseState(it,ExpressOrderDetailsCallPhone(this),ExpressOrderDetailsCallPhoneOnError(this))
        })
    }

    /**
     * A null order skips the block below. Later lines still run with null-safe reads: for example,
     * the reassignment button is hidden because orderType is null.
     */
    fun updateOrderInfo(orderInfo: OrderInfo?) {

        if (orderInfo != null) {
            orderStatus = orderInfo.orderStatus.toString()
            binding.tvTime.text = stampToMonthDay(orderInfo.startPretime)
            if (orderInfo.remark.isNotNullAndEmpty()){
                // Splits the remark on commas: "a,b" gives two rows and "a" gives one. A new
                // adapter replaces the old one on each call.
                val split = if (orderInfo.remark!!.contains(",")){
                    orderInfo.remark!!.split(",").toMutableList()
                }else{
                    mutableListOf(orderInfo.remark)
                }
                val adapter = RemarkAdapter(split)
                binding.rvRemark.adapter = adapter
            }
        }

        // Reassignment is offered only for order types 4 and 5.
        binding.btnReassignment.visibility =
            if (orderInfo?.orderType == 4 || orderInfo?.orderType == 5) View.VISIBLE else View.GONE

        // A status of "1" means the driver has already applied. The button then goes grey and is
        // disabled.
        if (orderInfo?.reassignmentApplyStatus == "1") {
            binding.btnReassignment.text = "已申请改派（成功后订单将与您解绑）"
            binding.btnReassignment.setTextColor(Color.parseColor("#999999"))
            binding.btnReassignment.isEnabled = false
        } else {
            binding.btnReassignment.text = "申请改派（请先联系客服确认）"
            binding.btnReassignment.setTextColor(Color.parseColor("#333333"))
            binding.btnReassignment.isEnabled = true
        }
        // The listener is set again on each update so that it uses the latest orderInfo.
        binding.btnReassignment.notFastClick(ExpressOrderDetailsReassignmentClick(orderInfo, this))

        binding.tvStart.text = orderInfo?.startLocation
        binding.tvEnd.text = orderInfo?.endLocation
        // Proxy orders show the last four digits of the contact phone instead of the user name.
        if (orderInfo?.isProxy == 1) {
            binding.tvNick.text = "尾号" + orderInfo?.orderContacts?.contactsPhone?.toSubLast4()
        } else {
            binding.tvNick.text = orderInfo?.userName
        }
        binding.tvPrice.text = orderInfo?.driverFee.toString()

        binding.btnPhone.notFastClick(ExpressOrderDetailsCallClick(orderInfo, this))
        // Only the icon and count are set here. The two views keep the visibility that initialize
        // gave them, and other order types leave them unchanged.
        when (orderInfo?.orderType) {
            1,6 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_person)
                binding.tvNum.text = orderInfo.passengerNum
            }
            3 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_goods)
                binding.tvNum.text = orderInfo.goodsNum.toString()
            }
        }
        // Statuses outside 100..209, 300..399, 400 and 500 leave these views as they are.
        when (orderInfo?.orderStatus) {
            in 100..209 -> {
                binding.layoutPrice.visibility = View.GONE
                binding.layoutEvaluate.visibility = View.GONE
            }
            in 300..399 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                if (orderInfo?.tradeStatus == 1) {
                    binding.tvTip2.text = "已支付"
                }
                // Status 301 stops tracking the order.
                if (orderInfo?.orderStatus == 301) {
                    TrackManager.removeOrder(orderInfo.id)
                }
                // Status 310 hides reassignment. The working panel shows only when the screen was
                // not opened from the order list.
                if (orderInfo?.orderStatus == 310) {
                    binding.btnReassignment.visibility = View.GONE
                    if (orderList!=true){
                        binding.llWorking.visibility = View.VISIBLE
                    }
                }
                binding.layoutEvaluate.visibility = View.GONE
                binding.btnChange.visibility = View.GONE
            }
            400 -> {
                // For channel "2", back is cleared, so leaving this screen pops to the driver
                // home.
                if (orderInfo!!.channel == "2") {
                    back = false
                }
                binding.layoutPrice.visibility = View.VISIBLE
                binding.btnReassignment.visibility = View.GONE
                binding.tvTip2.text = "已支付"
                binding.btnChange.visibility = View.GONE
                binding.btnPhone.visibility = View.GONE
                binding.llWorking.visibility = View.GONE
                TrackManager.removeOrder(orderInfo.id)
                // The score returns through orderScoreInfo and is bound by its callback.
                viewModel.intercityOrderScore(orderInfo.id)
            }
            500 -> {
                // A cancelled order always makes back return to the driver home.
                back = false
                binding.layoutPrice.visibility = View.VISIBLE
                binding.btnReassignment.visibility = View.GONE
                binding.tvTip2.text = "已取消"
                binding.btnChange.visibility = View.GONE
                binding.btnPhone.visibility = View.GONE
                TrackManager.removeOrder(orderInfo.id)
                binding.layoutCancelInfo.visibility = View.VISIBLE
                binding.llCancel.visibility = View.GONE
                binding.llWorking.visibility = View.GONE
                // "1" maps to passenger, "2" to driver, and any other value, including null, to
                // system.
                val contentCancel = when (orderInfo.cancleType) {
                    "1" -> "乘客取消"
                    "2" -> "司机取消"
                    else -> "系统取消"
                }
                binding.tvCancelType.text = contentCancel
                binding.tvCancelReason.text = orderInfo.cancleReason
            }
        }
        binding.tvPaymentTag.visibility =
            if (orderInfo?.advancePaymentState == 1) View.VISIBLE else View.GONE

        // Bound again on every update, along with the click handler below, which sends the current
        // order id.
        bindProgressButton(binding.btnChange)
        binding.btnChange.notFastProgressClick {
            viewModel.expressChangeOrder(orderInfo?.id)
        }
        binding.btnReport.notFastClick {
            // Passes the order fields to the feedback screen, with back set to "travel".
            navi(
                R.id.feedbackFragment,
                bundleOf(
                    "orderId" to orderInfo?.id,
                    "startLocation" to orderInfo?.startLocation,
                    "endLocation" to orderInfo?.endLocation,
                    "businessId" to orderInfo?.businessId,
                    "startPretime" to orderInfo?.startPretime,
                    "back" to "travel"
                )
            )
        }
        binding.btnHelp.notFastClick(ServiceCallClick(orderInfo, this))
        // Unlike the other buttons, this one is not throttled. It records the alarm and then dials
        // 110.
        binding.btnPolice.onClick {
            insertAlarmRecord("110")
            callPhone("110")
        }
        binding.btnOrderNum.notFastClick {
            requireActivity().alert(OrderNumberAlert(orderInfo, this)).show()
        }
        binding.tvPriceDetails.notFastClick {
            // Fills the H5 template with the order id, business id and access token, in that
            // order.
            val price_detail = String.format(H5Config.PRICE_DETAIL_H5, orderInfo?.id,orderInfo?.businessId,Caches.accessToken)
            BrowserActivity.open(mActivity,price_detail,"费用明细")
        }
    }

    override fun onMessageReceived(msg: Message?) {
        when (msg?.event) {
            // Only event 200 matters. It reloads the detail, which comes back to updateOrderInfo
            // through the expressOrderInfo observer.
            200 -> {
                viewModel.expressOrderDetail(driverOrderId)
            }
        }
    }

    /**
     * The listener is removed in onDestroy rather than onDestroyView, so it stays registered while
     * the fragment is alive without a view.
     */
    override fun onDestroy() {
        super.onDestroy()
        MessageManager.instance.removeOrderListener(this)
    }
}
