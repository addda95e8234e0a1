/*
 * Shows an intercity order's details from values in the fragment's arguments and wires the
 * screen's buttons to calls, navigation, dialogs and a web page. initialize fills the views and
 * sets click handlers, and several handlers call OrderViewModel methods whose results arrive in
 * the observers set up by observerData. userPhone is shared between the two: the phone button sets
 * it before requesting a call number, and the orderCallInfo observer falls back to it. The
 * orderStatus range decides which sections show, and status 400 requests the score that fills the
 * evaluation layout.
 */
package com.lornetix.ui.fragment.intercity

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.notFastProgressClick
import com.teltedor.common.ext.parseState
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentOrderDetailsBinding
import com.lornetix.ext.callPhone
import com.lornetix.ext.copyToClipboard
import com.lornetix.ext.initToolbar
import com.lornetix.ext.isDialedNumber
import com.lornetix.ext.navi
import com.lornetix.ext.serviceTelPhone
import com.lornetix.ext.speak
import com.lornetix.ext.stampToHour
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.toSubLast4
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.H5Config
import com.lornetix.ui.adapter.RemarkAdapter
import com.lornetix.util.Caches
import com.lornetix.viewmodel.OrderViewModel
import org.jetbrains.anko.alert
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.insertAlarmRecord

/**
 * <pre>
 *     @desc 城际订单详情页面
 * </pre>
 */
class IntercityOrderDetailsFragment :
    AppFragment<FragmentOrderDetailsBinding, OrderViewModel>() {

    private val title: String by lazy { arguments?.getString("title") ?: "" }
    private val startLocation: String? by lazy { arguments?.getString("startLocation") }
    private val endLocation: String? by lazy { arguments?.getString("endLocation") }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments is null; the
     * value 1 marks an order placed for someone else, whose contact phone is used instead of the
     * user's.
     */
    private val isProxy: Int? by lazy { arguments?.getInt("isProxy") }

    //    联系人电话，用于呼叫和显示尾号
    private val contactsPhone: String? by lazy { arguments?.getString("contactsPhone") }

    private val userName: String? by lazy { arguments?.getString("userName") }
    private val driverFee: Double? by lazy { arguments?.getDouble("driverFee") }
    private val orderUserPhone: String? by lazy { arguments?.getString("userPhone") }
    private val startPretime: Long? by lazy { arguments?.getLong("startPretime") }
    private val endPretime: Long? by lazy { arguments?.getLong("endPretime") }
    private val remark: String? by lazy { arguments?.getString("remark") }
    internal val orderId by lazy { arguments?.getString("orderId") }
    private val passengerNum by lazy { arguments?.getString("passengerNum") }
    private val orderType by lazy { arguments?.getInt("orderType") }
    private val goodsNum by lazy { arguments?.getInt("goodsNum") }
    private val orderStatus by lazy { arguments?.getInt("orderStatus") }
    private val tradeStatus by lazy { arguments?.getInt("tradeStatus") }
    private val routeId by lazy { arguments?.getString("routeId") }
    private val businessId by lazy { arguments?.getString("businessId") }

    /**
     * Set by the phone button to the number it asks the server about, and dialed by the
     * orderCallInfo observer when the server returns no number or fails.
     */
    internal var userPhone: String? = null

    override fun initialize() = binding.run {
        layoutToolbar.toolbar.initToolbar(mActivity as Activity, title)
        // A missing start or end timestamp falls back to 0. The start is formatted as month and
        // day and the end as an hour, so one line reads as a date with a time range.
        tvTime.text = "${stampToMonthDay(startPretime ?: 0)} - ${stampToHour(endPretime ?: 0)}"

        if (isNotNullAndEmpty(remark)) {
            // Comma-separated remarks become separate adapter items, for example "a,b" gives two
            // items; text without a comma gives one item.
            var list =
                if (remark!!.contains(",")) remark!!.split(",").toMutableList() else mutableListOf(
                    remark!!
                )
            rvRemark.adapter = RemarkAdapter(list)
        }
        tvStart.text = startLocation
        tvEnd.text = endLocation
        // For proxy orders only the last four digits of the contact phone are shown after the "尾号"
        // prefix; other orders show the user name.
        if (isProxy != null && isProxy == 1) {
            tvNick.text = "尾号${contactsPhone?.toSubLast4()}"
        } else {
            tvNick.text = userName
        }

        tvPrice.text = driverFee.toString()

        btnPhone.notFastClick {
            // Non-proxy orders use the passenger's own phone and proxy orders the contact phone;
            // either number is stored in userPhone before orderCall so the observer can dial it if
            // needed.
            if (isProxy == null || isProxy != 1) {
                userPhone = orderUserPhone.toString()
                viewModel.orderCall(orderId, userPhone)
            } else {
                userPhone = contactsPhone
                viewModel.orderCall(orderId, contactsPhone)
            }
        }

        // Type 1 shows the passenger icon and count, and type 3 the goods icon and count; any
        // other type leaves both views as the layout defines them.
        when (orderType) {
            1 -> {
                ivOrderType.imageResource = R.mipmap.ic_person
                tvNum.text = passengerNum
            }
            3 -> {
                ivOrderType.imageResource = R.mipmap.ic_goods
                tvNum.text = goodsNum.toString()
            }
        }

        // Statuses 100 to 209 hide price and evaluation, and 300 to 399 show the price, marking it
        // paid only when tradeStatus is 1. 400 and 500 hide the change and phone buttons, and only
        // 400 loads the score. Statuses 210 to 299 match no branch and keep the layout defaults.
        when (orderStatus) {
            in 100 until 210 -> {
                layoutPrice.isVisible = false
                layoutEvaluate.isVisible = false
            }
            in 300 until 400 -> {
                layoutPrice.isVisible = true
                if (tradeStatus == 1) {
                    tvTip2.setText("已支付")
                }
                layoutEvaluate.isVisible = false
                btnChange.isVisible = false
            }
            400 -> {//已评价
                layoutPrice.isVisible = true
                tvTip2.setText("已支付")
                btnChange.isVisible = false
                btnPhone.isVisible = false
                viewModel.intercityOrderScore(orderId)
            }
            500 -> {//已取消
                layoutPrice.isVisible = true
                tvTip2.setText("已取消")
                btnChange.isVisible = false
                btnPhone.isVisible = false
            }
        }

        // Binds the change button to this fragment so it can show progress while
        // intercityChangeOrder runs; the intercityChangeOrderState observer hides the progress on
        // success and on failure.
        this@IntercityOrderDetailsFragment.bindProgressButton(btnChange)
        btnChange.notFastProgressClick {
            viewModel.intercityChangeOrder(orderId)
        }

        btnReport.notFastClick {
            // The feedback screen receives the route and order details, plus "back" set to
            // "travel".
            navi(
                R.id.feedbackFragment, bundleOf(
                    "startPretime" to startPretime,
                    "orderId" to orderId,
                    "startLocation" to startLocation,
                    "endLocation" to endLocation,
                    "businessId" to businessId,
                    "back" to "travel"
                )
            )
        }
        btnHelp.notFastClick {
            // An absent routeId is sent as an empty string. The returned number is dialed only
            // when the lookup succeeds and the number passes isDialedNumber; otherwise the
            // returned text is toasted, or a default failure message when it is null.
            serviceTelPhone(routeId ?: "") { success, phone ->
                if (success && phone != null && phone.isDialedNumber()) {
                    callPhone(phone)
                } else {
                    Toast.makeText(
                        requireActivity(),
                        phone ?: "获取客服电话失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        btnPolice.onClick {
            // 先记录报警再拨号
            insertAlarmRecord("110")
            callPhone("110")
        }

        btnOrderNum.notFastClick {
            // The dialog shows the order id, or an empty message when it is null; its copy button
            // copies the id, confirms with a toast and closes the dialog.
            requireActivity().alert {
                title = "订单号"
                message = orderId ?: ""
                positiveButton("复制") {
                    copyToClipboard(requireContext(), orderId)
                    Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_SHORT).show()
                    it.dismiss()
                }
            }.show()
        }

        tvPriceDetails.notFastClick {
            // The H5 template is filled in order with the order id, the fixed value "2" and the
            // current access token.
            val url = String.format(
                H5Config.PRICE_DETAIL_H5, orderId, "2",
                Caches.accessToken
            )
            BrowserActivity.open(mActivity as Activity, url, "费用明细")
        }
    }

    override fun observerData() {
        viewModel.orderScoreInfo.observe(this) { result ->
            parseState(result, { orderScoreInfo ->
                binding.run {
                    // A null score result hides the evaluation layout, and a missing score shows
                    // five stars. The next lines make the rating bar display-only.
                    layoutEvaluate.visibility = if (orderScoreInfo != null) View.VISIBLE else View.GONE
                    ratingBar.rating = orderScoreInfo?.score?.toFloat() ?: 5f
                    tvTip4.text = orderScoreInfo?.comment
                    ratingBar.isScrollbarFadingEnabled = false
                    // 不可以滑动调整
                    ratingBar.setScrollable(false)
                    ratingBar.isClickable = false
                }
            })
        }

        viewModel.intercityChangeOrderState.observe(this) { result ->
            parseState(result, {
                // On success the reassignment is announced by speech and the screen closes; on
                // failure the server's error message is toasted.
                speak("订单改派成功")
                navigateUp()
            }, {
                Toast.makeText(requireActivity(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
            binding.btnChange.textHideProgress()
        }

        //呼叫乘客
        viewModel.orderCallInfo.observe(this) { result ->
            parseState(result, {
                // Dials the number returned by the server when it is non-empty; otherwise, and
                // also when the request fails, it dials the userPhone stored by the phone button.
                if (isNotNullAndEmpty(it)) {
                    callPhone(it)
                } else {
                    callPhone(this, userPhone)
                }
            }, {
                callPhone(this, userPhone)
            })
        }
    }
}
