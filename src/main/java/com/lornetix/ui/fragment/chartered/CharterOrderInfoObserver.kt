/*
 * Binds a charter order's details to the order-detail fragment's views each time an order info
 * value arrives. It fills the text fields, payment state, photos and rating first. It then uses
 * the order status to set the toolbar menu and which action buttons are enabled. Finally it
 * attaches click handlers that receive the fragment and the current info.
 */
package com.lornetix.ui.fragment.chartered

import android.annotation.SuppressLint
import android.view.View
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.lornetix.ext.formatMoney
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.stampToDate
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.CharterOrderInfo

internal class CharterOrderInfoObserver(
    private val fragment: CharteredOrderDetailsFragment
) : (CharterOrderInfo?) -> Unit {

    /**
     * Every read of info goes through a safe call or a fallback, so a null info still runs through
     * all bindings and attaches the click handlers with a null order.
     */
    @SuppressLint("SetTextI18n")
    override fun invoke(info: CharterOrderInfo?) {

        fragment.binding.tvContent.text = info?.productTitle
        // A missing start time is formatted from 0L rather than skipped.
        fragment.binding.tvTime.text = "${(info?.startPretime ?: 0L).stampToMonthDays()} 出发"
        // Type 1 is counted in hours and any other type in days, so type 1 with count 8 shows 8
        // hours.
        if (info?.productType == 1) {
            fragment.binding.tvDepartTime.text =
                "${info?.productCount}小时"
        } else {
            fragment.binding.tvDepartTime.text =
                "${info?.productCount}天"
        }
        fragment.binding.tvFrom.text = info?.startLocation
        // A null or empty end location shows a not-filled placeholder instead of a blank.
        fragment.binding.tvTo.text = if (info?.endLocation.isNullOrEmpty()) {
            "未填写"
        } else {
            info?.endLocation
        }

        fragment.binding.tvPrice.text = info?.price.formatMoney()

        // A null arrive time is formatted from 0L here, but the visibility check below hides the
        // whole start row in that case.
        fragment.binding.tvStartTime.text = (info?.arriveTime ?: 0L).stampToDate()

        fragment.binding.tvEndTime.text = (info?.finishTime ?: 0L).stampToDate()

        fragment.binding.llStart.visibility = if (info?.arriveTime != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only tradeStatus 0 counts as unpaid; any other value, null included, shows the paid
        // label and disables the button.
        fragment.binding.btnPay.text = if (info?.tradeStatus == 0) {
            "支付"
        } else {
            "已支付"
        }

        // This is only a default: the in-progress, finished and cancelled branches below disable
        // pay again, so the status switch must stay after this line.
        fragment.binding.btnPay.isEnabled = info?.tradeStatus == 0

        // Paying opens the payment QR screen for this order.
        fragment.binding.btnPay.notFastClick(ChartedNaviAction(fragment, info))

        fragment.binding.btnPhone.notFastClick(CallUserClick(fragment, info))

        //调起高德地图详细路线: from the last stored location to the start point
        fragment.binding.btnNavi.notFastClick(NavigateToStartClick(fragment, info))

        // Type 1 fills the start photo and type 2 the end photo, and other types are ignored; with
        // duplicates the later entry is loaded last. Views are only shown here, never hidden.
        if (info?.photoList?.isNotEmpty() == true) {
            info.photoList?.forEachIndexed { index, photo ->
                when (photo.photoType) {
                    1 -> {
                        fragment.binding.ivStartPhoto.visibility = View.VISIBLE
                        fragment.binding.ivStartPhoto.load(info.photoList!![index].photoUrl)
                    }
                    2 -> {
                        fragment.binding.ivEndPhoto.visibility = View.VISIBLE
                        fragment.binding.ivEndPhoto.load(info.photoList!![index].photoUrl)
                    }
                }
            }
        }

        // A rating exists only when score is set; without it the whole evaluation block is hidden.
        if (info?.score != null) {
            fragment.binding.ratingBar.rating = info.score.toFloat()
            val list = mutableListOf<String>()
            // A comma-separated comment becomes one tag per item; otherwise the whole comment is a
            // single tag, and a null comment gives no tag.
            if (info.comment != null && info.comment.contains(",")) {
                val split = info.comment.split(",")
                list.addAll(split)
                fragment.changeAdapter(split.toMutableList())
            } else {
                info.comment?.let { list.add(it) }
                fragment.changeAdapter(list)
            }
            fragment.binding.tvComment.text = info.remarks ?: ""
        } else {
            fragment.binding.llEvaluate.visibility = View.GONE
        }
        fragment.binding.tvOrder.text = info?.orderId

        fragment.binding.btnCopy.notFastClick(ShowOrderIdClick(info, fragment))

        // Status decides the toolbar menu and which buttons work: 200 allows cancel and start, 201
        // to 398 allows photos and finishing, and 400 and 500 lock everything and show the
        // end-time and state rows. Any other status, 399 or null included, leaves the buttons and
        // toolbar as they were.
        when (info?.orderStatus) {
            200 -> {
                fragment.binding.layoutToolbar.toolbar.initMenuToolbar(
                    fragment.mActivity,
                    "订单详情",
                    "取消订单",
                    onMenu = CancelOrderMenuClick(fragment)
                )
                fragment.binding.btnStart.isEnabled = true
                fragment.binding.btnStartPhoto.isEnabled = false
                fragment.binding.btnEndPhoto.isEnabled = false
                fragment.binding.btnOver.isEnabled = false
            }
            in 201..398 -> {
                fragment.binding.layoutToolbar.toolbar.initMenuToolbar(
                    fragment.mActivity,
                    "订单详情",
                    "",
                    onMenu = InProgressMenuClick
                )
                fragment.binding.btnStart.isEnabled = false
                fragment.binding.btnStartPhoto.isEnabled = true
                fragment.binding.btnEndPhoto.isEnabled = true
                fragment.binding.btnOver.isEnabled = true
                fragment.binding.btnPay.isEnabled = false
            }
            400 -> {
                fragment.binding.layoutToolbar.toolbar.initMenuToolbar(
                    fragment.mActivity,
                    "订单详情",
                    "",
                    onMenu = FinishedMenuClick
                )
                fragment.binding.btnStart.isEnabled = false
                fragment.binding.btnStartPhoto.isEnabled = false
                fragment.binding.btnEndPhoto.isEnabled = false
                fragment.binding.btnOver.isEnabled = false
                fragment.binding.layoutOverTime.visibility = View.VISIBLE
                fragment.binding.layoutOrderState.visibility = View.VISIBLE
                fragment.binding.btnPay.isEnabled = false
            }
            500 -> {
                fragment.binding.layoutToolbar.toolbar.initMenuToolbar(
                    fragment.mActivity,
                    "订单详情",
                    "",
                    onMenu = {}
                )
                fragment.binding.btnStart.isEnabled = false
                fragment.binding.btnStartPhoto.isEnabled = false
                fragment.binding.btnEndPhoto.isEnabled = false
                fragment.binding.btnOver.isEnabled = false
                fragment.binding.layoutOverTime.visibility = View.VISIBLE
                fragment.binding.layoutOrderState.visibility = View.VISIBLE
                // Cancelled orders reuse the state row to show the cancelled label and the reason.
                fragment.binding.tvOrderState.text = "订单已取消"
                fragment.binding.tvCancel.text = "取消原因: ${info?.cancelReason}"
                fragment.binding.btnPay.isEnabled = false
            }
        }

        // Starting asks for payment first while the order is unpaid.
        fragment.binding.btnStart.notFastClick(ArriveStartClick(info, fragment))

        // The start photo is picked under request code 101, the end photo under 102.
        fragment.binding.btnStartPhoto.notFastClick(PhotoPickerClick(fragment))

        fragment.binding.btnEndPhoto.notFastClick(PhotoPickerRetryClick(fragment))

        fragment.binding.btnOver.notFastClick(FinishOrderClick(fragment))
    }

}
