/*
 * Shows one hitch order's details, loaded by the orderId argument, and lets the user call the
 * other party, report the order, get help, copy the order number, view fees and rate the trip.
 * initialize registers this fragment for socket order messages and requests the order.
 * observerData ties the view model's LiveData to the views: order info goes to updateOrderInfo,
 * and when the status is 400 that method asks for both score records, which fill the two
 * evaluation sections. A socket message with event 200 reloads the order. onDestroy unregisters
 * the listener.
 */
package com.lornetix.ui.fragment.hitch

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchEvaluateBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.copyToClipboard
import com.lornetix.ext.initToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.navi
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toSubFirstLast
import com.lornetix.ext.toSubLast4
import com.lornetix.model.OrderInfo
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

/**
 * 拼车订单评价
 */
class HitchOrderDetailsFragment : AppFragment<FragmentHitchEvaluateBinding, OrderViewModel>(), OrderMessageListener {

    /**
     * Reads the argument only on first access, once the fragment has its arguments; the value is
     * null when the key is absent.
     */
    private val orderIdDelegate = lazy { arguments?.getString("orderId") }
    private val orderId by orderIdDelegate
    /**
     * Number dialed as a fallback when orderCall returns nothing or fails; it is set by the phone
     * button just before orderCall runs.
     */
    var userPhone: String? = null
    /**
     * Shared across callbacks: a rating change sets score, and onIssue adds comment and orderId
     * before the whole object is submitted.
     */
    val params = OrderScoreParams()

    override fun initialize() {
        // Lets onMessageReceived reload the order; onDestroy removes the registration.
        MessageManager.instance.addOrderListener(this)
        // Temporary title; updateOrderInfo replaces it once the order's status is known.
        binding.layoutToolbar.toolbar.initToolbar(mActivity, "订单详情")
        viewModel.hitchOrderDetail(orderId)
    }

    override fun observerData() {
        viewModel.hitchOrderInfo.observe(this) {
            parseState(it, { data ->
                updateOrderInfo(data?.order)
            })
        }
        viewModel.scorePassengerInfo.observe(this) {
            parseState(it, { data ->
                binding.layoutEvaluate.visibility = if (data == null) View.GONE else View.VISIBLE
                // With no record the rating falls back to 5.
                val score = data?.score?.toFloat() ?: 5f
                binding.layoutEvaluate.setRating(score, false)
                // Several comma-separated tags become one string: "a,b" splits to [a, b], maps to
                // [#a, #b], toString gives "[#a, #b]", and removing commas gives "[#a #b]", which
                // toSubFirstLast then processes.
                if (data?.comment?.contains(",") == true) {
                    val comments = data.comment?.split(",")?.map { "#$it" }?.toString()
                        ?.replace(",", "")
                        ?.toSubFirstLast() ?: ""
                    binding.layoutEvaluate.showCommentBlue(comments)
                } else {
                    // A single tag gets one "#" prefix; a null or empty comment shows no tags.
                    if (data?.comment.isNotNullAndEmpty()) {
                        binding.layoutEvaluate.showCommentBlue("#${data?.comment}")
                    }
                }
                // Loads the star-level texts so the text whose level equals the shown score can be
                // displayed; the observer is added each time a score record arrives.
                viewModel.hitchStarPassenger()
                viewModel.hitchStarPassengerInfo.observe(this) { res ->
                    parseState(res, { data1 ->
                        data1?.forEach { it1 ->
                            if (it1.evaluateLevel?.toFloat() == score) {
                                binding.layoutEvaluate.setComment(it1.evaluateText)
                            }
                        }
                    })
                }
            })
        }

        viewModel.scoreDriverInfo.observe(this) {
            parseState(it, { data ->
                if (data == null) {
                    viewModel.hitchStarDriver()
                    viewModel.hitchLabelDriver()
                    viewModel.hitchStarDriverInfo.observe(this) { it1 ->
                        parseState(it1, {
                            // Captured by the rating callback so that only the first rating change
                            // reveals the comment list and the submit control.
                            var isFirst = true
                            binding.layoutEvaluateUser.onRatingChange { f ->
                                params.score = f.toInt()
                                // Here `it` is the star-level list delivered to this parseState
                                // callback.
                                it?.forEach {
                                    if (it.evaluateLevel?.toFloat() == f) {
                                        binding.layoutEvaluateUser.setComment(it.evaluateText)
                                    }
                                }
                                if (isFirst) {
                                    binding.layoutEvaluateUser.showCommentList(true)
                                    binding.layoutEvaluateUser.showIssue()
                                    isFirst = false
                                }
                            }
                        })
                    }
                    viewModel.hitchStarListDriverInfo.observe(this) { it1 ->
                        parseState(it1, {
                            // Turns each label's evaluateText into a selectable comment string.
                            val list = mutableListOf<String>()
                            it?.forEach {
                                list.add(it.evaluateText.toString())
                            }
                            binding.layoutEvaluateUser.setCommentList(list)
                        })
                    }
                    // A successful submit locks the widget with over() and shows the submitted
                    // comment as tags; a failure shows the error message in a toast.
                    viewModel.hitchOrderScoreInfo.observe(this) { it1 ->
                        parseState(it1, {
                            binding.layoutEvaluateUser.over()
                            binding.layoutEvaluateUser.showCommentBlue(params.comment.orEmpty())
                        }, { message ->
                            Toast.makeText(requireActivity(), message.errorMsg, Toast.LENGTH_SHORT).show()
                        })
                    }
                    // The remark from the widget is stored with the order id, and then the full
                    // params are sent.
                    binding.layoutEvaluateUser.onIssue { remark ->
                        params.comment = remark
                        params.orderId = orderId
                        viewModel.hitchOrderScore(params)
                    }
                } else {
                    // A score already exists, so it is shown as in the passenger branch, and no
                    // submit flow is wired.
                    val score = data.score.toFloat()
                    binding.layoutEvaluateUser.setRating(score, false)
                    if (data.comment?.contains(",") == true) {
                        val comments = data.comment?.split(",")?.map { "#$it" }?.toString()
                            ?.replace(",", "")
                            ?.toSubFirstLast() ?: ""
                        binding.layoutEvaluateUser.showCommentBlue(comments)
                    } else {
                        if (data.comment.isNotNullAndEmpty()) {
                            binding.layoutEvaluateUser.showCommentBlue("#${data.comment}")
                        }
                    }
                    // Only the star texts are needed here, to caption the existing score; the
                    // label list is not loaded.
                    viewModel.hitchStarDriver()
                    viewModel.hitchStarDriverInfo.observe(this) { res ->
                        parseState(res, { data1 ->
                            data1?.forEach { it1 ->
                                if (it1.evaluateLevel?.toFloat() == score) {
                                    binding.layoutEvaluateUser.setComment(it1.evaluateText)
                                }
                            }
                        })
                    }
                }
            })
        }

        // Dials the number returned by orderCall when it is non-empty; otherwise, and on error,
        // dials the userPhone captured at click time.
        viewModel.orderCallInfo.observe(this) { it ->
            parseState(it, {
                if (it.isNotNullAndEmpty()) {
                    callPhone(it)
                } else {
                    callPhone(userPhone.orEmpty())
                }
            }, {
                callPhone(userPhone.orEmpty())
            })
        }
    }

    /**
     * Runs again on every reload, so the texts, visibilities and click listeners are reset each
     * time from the latest order.
     */
    private fun updateOrderInfo(orderInfo: OrderInfo?) {
        orderInfo?.let {
            binding.tvTime.text = stampToMonthDay(it.startPretime)
            it?.apply {
                if (it.remark.isNotNullAndEmpty()) {
                    // Splits the remark into chips: "x,y" becomes [x, y], and a remark with no
                    // comma becomes a one-item list. An empty remark leaves the existing adapter
                    // in place.
                    val list = if (remark!!.contains(",")) {
                        remark?.split(",")?.toMutableList()
                    } else {
                        mutableListOf(remark!!)
                    }
                    val remarkAdapter = RemarkAdapter(list!!)
                    binding.rvRemark.adapter = remarkAdapter
                }
            }
        }
        binding.tvStart.text = orderInfo?.startLocation
        binding.tvEnd.text = orderInfo?.endLocation
        // When isProxy is 1, the name shows the contact phone through toSubLast4, and the call
        // button uses that contact phone instead of userPhone.
        if (orderInfo?.isProxy == 1) {
            binding.tvNick.text =
                "尾号${orderInfo.orderContacts?.contactsPhone?.toSubLast4()}"
        } else {
            binding.tvNick.text = orderInfo?.userName
        }
        binding.tvPrice.text = orderInfo?.driverFee.toString()
        binding.btnPhone.notFastClick {
            if (orderInfo?.isProxy == 1) {
                userPhone = orderInfo.orderContacts?.contactsPhone
                viewModel.orderCall(
                    orderInfo?.id,
                    orderInfo.orderContacts?.contactsPhone
                )
            } else {
                userPhone = orderInfo?.userPhone
                viewModel.orderCall(orderInfo?.id, orderInfo?.userPhone)
            }
        }
        // Type 1 shows the person icon with passengerNum and type 3 the goods icon with goodsNum;
        // any other type leaves the icon and count unchanged.
        when (orderInfo?.orderType) {
            1 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_person)
                binding.tvNum.text = orderInfo?.passengerNum
            }

            3 -> {
                binding.ivOrderType.setImageResource(R.mipmap.ic_goods)
                binding.tvNum.text = orderInfo?.goodsNum.toString()
            }
        }
        // 100–209 hides both evaluation sections; 300–399 marks the order paid only when
        // tradeStatus is 1; 400 shows it paid, hides the phone button and loads the scores; 500
        // shows it cancelled. Any other status, such as 250, changes no visibility here.
        when (orderInfo?.orderStatus) {
            in 100 until 210 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                binding.layoutEvaluate.visibility = View.GONE
                binding.layoutEvaluateUser.visibility = View.GONE
            }

            in 300..399 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                if (orderInfo?.tradeStatus == 1) {
                    binding.tvTip2.text = "已支付"
                }
                binding.layoutEvaluate.visibility = View.GONE
            }
            400 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                binding.tvTip2.text = "已支付"
                binding.btnPhone.visibility = View.GONE

                // orderInfo is non-null once status 400 has matched; these two requests feed the
                // scorePassengerInfo and scoreDriverInfo observers.
                viewModel.scoreOrderPassenger(orderInfo.id)
                viewModel.scoreOrderDriver(orderInfo.id)
            }
            500 -> {
                binding.layoutPrice.visibility = View.VISIBLE
                binding.tvTip2.text = "已取消"
                binding.layoutEvaluate.visibility = View.GONE
                binding.layoutEvaluateUser.visibility = View.GONE
                binding.btnPhone.visibility = View.GONE
            }
        }
        // Statuses 400 and 500 get their own titles, and every other status keeps the details
        // title.
        val title = when (orderInfo?.orderStatus) {
            400 -> "订单已完成"
            500 -> "订单已取消"
            else -> "订单详情"
        }
        binding.layoutToolbar.toolbar.initToolbar(mActivity, title)
        binding.btnReport.notFastClick {
            // Passes the order's id, route ends, businessId and start time to the feedback screen,
            // with "back" set to "travel".
            navi(
                R.id.feedbackFragment, bundleOf(
                    "back" to "travel",
                    "orderId" to orderInfo?.id,
                    "startLocation" to orderInfo?.startLocation,
                    "endLocation" to orderInfo?.endLocation,
                    "businessId" to orderInfo?.businessId,
                    "startPretime" to orderInfo?.startPretime
                )
            )
        }
        binding.btnHelp.notFastClick {
            // A null routeId is sent as an empty string. The result is dialed only when the call
            // succeeds and the returned data passes isDialedNumber; otherwise the returned data,
            // or a fixed failure text, is shown in a toast.
            serviceTelPhone(orderInfo?.routeId ?: "") { success, data ->
                if (success) {
                    if (data != null && data.isDialedNumber()) {
                        callPhone(data)
                    } else Toast.makeText(
                        requireActivity(),
                        data ?: "获取客服电话失败",
                        Toast.LENGTH_SHORT
                    ).show()
                } else Toast.makeText(
                    requireActivity(),
                    data ?: "获取客服电话失败",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Uses the plain onClick, not the throttled notFastClick used elsewhere. It records an
        // alarm entry before dialing the same number.
        binding.btnPolice.onClick {
            insertAlarmRecord("110")
            callPhone("110")
        }
        binding.btnOrderNum.notFastClick {
            alert {
                this.title = "订单号"
                // The dialog message has a leading space before the id.
                message = " ${orderInfo?.id}"
                positiveButton("复制") {
                    copyToClipboard(requireContext(), orderInfo?.id)
                    Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_SHORT).show()
                    it.dismiss()
                }
            }.show()
        }
        binding.tvPriceDetails.notFastClick {
            // Fills the PRICE_DETAIL_H5 format with the order id, "1" and the cached access token,
            // and opens it in the in-app browser under the fee-details title.
            BrowserActivity.open(
                mActivity,
                String.format(
                    H5Config.PRICE_DETAIL_H5,
                    orderInfo?.id,
                    "1",
                    Caches.accessToken
                ),
                "费用明细"
            )
        }
    }

    override fun onMessageReceived(msg: Message?) {
        // Only event 200 reloads the order; a null message or any other event is ignored.
        if (msg?.event == 200) {
            viewModel.hitchOrderDetail(orderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this fragment so that MessageManager no longer delivers order messages to it
        // once it is destroyed.
        MessageManager.instance.removeOrderListener(this)
    }
}
