/*
 * Turns each order update into the state of the express trip screen. invoke ignores an update
 * whose status equals fragment.lastOrderStatus. Otherwise it refreshes the addresses, phone and
 * click handlers. A when on the status then sets panel visibility, map markers, route planning,
 * tracking and recording, or leaves for the bill or details screen. The handler keeps no state of
 * its own: lastOrderStatus, realPhoneSuffix, userPhone, naviManager and binding all live on the
 * fragment, so later code there reads what this handler wrote. The slide button's listener is
 * re-bound at the end of every handled update.
 */
package com.lornetix.ui.fragment.express

import android.graphics.Color
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.lornetix.R
import com.lornetix.ext.navi
import com.lornetix.ext.speak
import com.lornetix.ext.stampToMonthDay
import com.lornetix.ext.swapToLatLng
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfoWrap
import com.lornetix.service.RecordService
import kotlin.Unit
import kotlin.collections.mutableListOf
import org.jetbrains.anko.setBackgroundColor

/**
 * 订单数据响应
 */
internal class ExpressTravelOrderHandler(private val fragment: ExpressTravelFragment) :
    (OrderInfoWrap?) -> Unit {
    /**
     * Receives a possibly null wrap; a null wrap or order reads as a null status throughout, so
     * only the common fields are refreshed and no status branch runs.
     */
    override fun invoke(wrap: OrderInfoWrap?) {
        // Deduplicates by status alone, so a later update with the same status but changed
        // addresses or reassignment is dropped; null equals null, so repeated null orders are
        // dropped too.
        if (fragment.lastOrderStatus == wrap?.order?.orderStatus)
            return
        // A null status counts as 0 here, so only statuses from 210 upward register the no-op back
        // callback; for example 200 leaves back navigation alone while 210 and 300 add it.
        if ((wrap?.order?.orderStatus ?: 0) >= 210)
            fragment.mActivity.onBackPressedDispatcher.addCallback(
                fragment,
                onBackPressed = NoOpBackPressedCallback
            )
        // Recorded before any view work so that a second emission of this status stops at the
        // check above.
        fragment.lastOrderStatus = wrap?.order?.orderStatus
        fragment.binding.btnNext.resetView()
        fragment.binding.tvStart.text = wrap?.order?.startLocation
        fragment.binding.tvEnd.text = wrap?.order?.endLocation
        fragment.realPhoneSuffix = wrap?.order?.realPhoneSuffix
        // The value 1 takes the branch where wrap and order are smart-cast non-null, so the
        // contact phone is read without safe calls; any other value, or null, uses the order's
        // userPhone.
        fragment.userPhone = if (wrap?.order?.isProxy == 1) {
            wrap.order.orderContacts?.contactsPhone
        } else {
            wrap?.order?.userPhone
        }
        // Both click handlers are rebuilt with the current wrap on every handled update, so they
        // act on the latest order data rather than the one seen when the screen opened.
        fragment.binding.btnPhone.notFastClick(ContactCallClick(wrap, fragment))
        fragment.binding.btnCopy.notFastClick(CopyFlightNoClick(fragment, wrap))
        fragment.binding.tvPickupNum.text = ("航班号" + wrap?.order?.flightNo)
        // Matching a non-null constant proves wrap and order non-null, which is why the branches
        // use wrap.order without safe calls; unlisted statuses fall through and only the common
        // refresh and the swipe binding apply.
        when (wrap?.order?.orderStatus) {
            200 -> { // 待出发
                fragment.binding.tvHint.text = wrap.order.startPretime.stampToMonthDay()
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.binding.layoutNavi.visibility = View.GONE
                // The pickup panel is only touched for order type 4; for other types it keeps
                // whatever visibility it already had.
                if (wrap.order.orderType == 4) {
                    fragment.binding.layoutPickup.visibility =
                        if (wrap.order.flightNo.isNotNullAndEmpty()) View.VISIBLE else View.GONE
                }
                // When the order was reassigned and the reassignment has a start point, the start
                // marker uses it. Otherwise the order's own start point is used.
                fragment.binding.tvReassignmentBottom.visibility =
                    if (wrap.order.reassignment != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Both !! operators are covered by this null check, since startPoint is non-null
                // only when reassignment is.
                if (wrap.order.reassignment?.startPoint != null) {
                    fragment.naviManager?.addStartAndEndMarker(
                        wrap.order.reassignment!!.startPoint!!.swapToLatLng(),
                        wrap.order.endPoint.swapToLatLng()
                    )
                } else {
                    fragment.naviManager?.addStartAndEndMarker(
                        wrap.order.startPoint.swapToLatLng(),
                        wrap.order.endPoint.swapToLatLng()
                    )
                }
                fragment.binding.btnNext.text = "出发去接乘客"
            }
            210 -> { // 去接乘客
                fragment.binding.tvHint.text = "接乘客"
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.GONE
                fragment.binding.layoutPickup.visibility = View.GONE
                fragment.binding.tvReassignmentBottom.visibility = View.GONE
                fragment.binding.tvReassignmentTop.visibility =
                    if (wrap.order.reassignment != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Unlike status 200, the markers here always use the order's own start point,
                // while the route below may target the reassignment start.
                fragment.naviManager?.addStartAndEndMarker(
                    wrap.order.startPoint.swapToLatLng(),
                    wrap.order.endPoint.swapToLatLng()
                )
                if (wrap.order.reassignment != null) {
                    fragment.binding.tvEndAddress.text =
                        wrap.order.reassignment?.startLocation
                    // If the reassignment has no start point, the address label still shows its
                    // start location but no pickup route is calculated.
                    wrap.order.reassignment?.startPoint?.swapToLatLng()?.let {
                        fragment.naviManager?.calculateDriveRoute(
                            it,
                            railway = AMapNaviOnlineCarHailingType.PICKUP
                        )
                    }
                } else {
                    fragment.binding.tvEndAddress.text =
                        wrap.order.startLocation
                    fragment.naviManager?.calculateDriveRoute(
                        wrap.order.startPoint.swapToLatLng(),
                        railway = AMapNaviOnlineCarHailingType.PICKUP
                    )
                }
                // Throws if the order id is null; tracking switches to this single order.
                TrackManager.updateOrder(mutableListOf(wrap.order.id!!))
                fragment.binding.layoutNavi.visibility = View.VISIBLE
                fragment.binding.btnNext.text = "到达上车地点"
            }
            220 -> { // 到达上车地点，等乘客
                fragment.binding.tvHint.text = "等乘客"
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                // Navigation mode 3 is also set on arrival at the destination, passenger arrival
                // and cancellation, every time before the screen is left or the route panel is
                // hidden.
                fragment.switchNaviMode(3)
                fragment.binding.tvReassignmentTop.visibility = View.GONE
                fragment.binding.layoutPickup.visibility = View.GONE
                fragment.binding.layoutNavi.visibility = View.GONE
                fragment.naviManager?.addStartAndEndMarker(
                    wrap.order.startPoint.swapToLatLng(),
                    wrap.order.endPoint.swapToLatLng()
                )
                fragment.binding.btnNext.text = "乘客已上车"
            }
            300 -> { // 行程中，送乘客
                fragment.binding.tvHint.text = "送乘客"
                fragment.binding.tvStart.visibility = View.GONE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                // Uses the fragment's orderId rather than the wrap's id, and throws if it is null.
                RecordService.startRecording(fragment.requireContext(), "express", fragment.orderId!!)
                fragment.binding.layoutPickup.visibility = View.GONE
                fragment.naviManager?.calculateDriveRoute(
                    wrap.order.endPoint.swapToLatLng(),
                    railway = AMapNaviOnlineCarHailingType.TRANSPORT
                )
                fragment.binding.tvEndAddress.text = wrap.order.endLocation
                fragment.binding.layoutTips.setBackgroundColor(Color.TRANSPARENT)
                fragment.binding.layoutNavi.visibility = View.VISIBLE
                fragment.naviManager?.addStartAndEndMarker(
                    wrap.order.startPoint.swapToLatLng(),
                    wrap.order.endPoint.swapToLatLng()
                )
                fragment.binding.btnNext.text = "到达目的地"
            }
            301 -> { // 到达目的地，进入账单
                // Tracking is stopped before leaving, and the bill screen receives driverFee and
                // the order id as arguments.
                TrackManager.removeOrder(fragment.orderId.toString())
                fragment.switchNaviMode(3)
                // This screen is closed first, then the bill screen is opened from the resulting
                // back stack.
                fragment.navigateUp()
                fragment.navi(
                    R.id.expressBillFragment,
                    bundleOf(
                        "driverFee" to wrap.order.driverFee,
                        "orderId" to wrap.order.id
                    )
                )
            }
            310 -> { // 行程结束
                // No tracking removal or mode switch happens here, unlike 301 and 400; only the
                // screen change occurs.
                fragment.navigateUp()
                fragment.navi(
                    R.id.expressOrderDetailsFragment,
                    bundleOf("driverOrderId" to wrap.order.id, "title" to "行程结束")
                )
            }
            400 -> { // 乘客已到达目的地
                if (wrap.order.channel != "") {
                    TrackManager.removeOrder(fragment.orderId.toString())
                    fragment.switchNaviMode(3)
                    fragment.navigateUp()
                    // The announced suffix is the realPhoneSuffix stored from this same update
                    // earlier in invoke.
                    speak("尾号" + fragment.realPhoneSuffix + "的乘客已到达目的地")
                    fragment.navi(
                        R.id.expressOrderDetailsFragment,
                        bundleOf(
                            "driverOrderId" to wrap.order.id,
                            "title" to "订单详情",
                            "back" to false
                        )
                    )
                }
            }
            // A missing reason shows "-"; the next and phone buttons are hidden and only the
            // cancel button stays visible.
            500 -> { // 已取消
                fragment.binding.tvHint.text = "取消原因：${wrap.order.reason ?: "-"}"
                fragment.binding.tvStart.visibility = View.VISIBLE
                fragment.binding.tvEnd.visibility = View.VISIBLE
                fragment.switchNaviMode(3)
                TrackManager.removeOrder(fragment.orderId.toString())
                fragment.binding.layoutPickup.visibility = View.GONE
                fragment.binding.layoutNavi.visibility = View.GONE
                fragment.binding.btnNext.visibility = View.GONE
                fragment.binding.btnCancel.visibility = View.VISIBLE
                fragment.binding.btnPhone.visibility = View.GONE
            }
        }

        // 滑动滑块结果回调
        fragment.binding.btnNext.onSwipeListener(ArriveOrStartAction(wrap, fragment))
    }
}
