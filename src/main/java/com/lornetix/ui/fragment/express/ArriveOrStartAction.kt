/*
 * Moves an order one step forward, chosen by its status: 200 starts travel, 210 arrives at the
 * start, 220 requests phone verification once microphone permission is granted, and 300 arrives at
 * the end. Starting early, or arriving more than 500 meters from the point, first shows a
 * ContentDialog. That dialog's confirm and cancel handlers are the confirm and reset classes in
 * this package. In every other case the view model is called at once with fragment.orderId.
 */
package com.lornetix.ui.fragment.express

import android.Manifest
import com.amap.api.maps.AMapUtils
import com.teltedor.common.ext.mmkvDecodeString
import com.lornetix.ext.swapToLatLng
import com.lornetix.model.OrderInfoWrap
import com.lornetix.ui.dialog.ContentDialog
import com.quabenix.map.toLatLng
import java.util.Date

class ArriveOrStartAction(private val info: OrderInfoWrap?, private val fragment: ExpressTravelFragment) :
    () -> Unit {

    override fun invoke() {
        // A null info or order, or any other status, matches no branch, so nothing happens.
        when (info?.order?.orderStatus) {
            200 -> {
                val time = info.order.startPretime
                val now = Date()
                val date = Date(time)
                // startPretime is read as epoch milliseconds, and integer division truncates. So
                // 59 min 59 s ahead gives 59 and travel starts at once, while exactly 60 min gives
                // 60 and shows the dialog. A time already passed gives a negative value and also
                // starts at once.
                val minutes = (date.time - now.time) / (1000 * 60)
                val isOneHour = minutes >= 60
                if (isOneHour) {
                    //开始接送
                    ContentDialog.newInstance("距用车时间大于1小时，是否确认出发？")
                        .onPositive(StartTravelConfirm(fragment))
                        .onCancel(ResetNextOnCancelStartTravel(fragment))
                        .show(fragment.childFragmentManager)
                } else {
                    //开始接送
                    fragment.viewModel.expressStartTravel(fragment.orderId)
                }
            }
            210 -> {
                //验证距离起点距离--调用高德方法计算，误差范围500米
                val distance = AMapUtils.calculateLineDistance(
                    mmkvDecodeString("lastLocation").toLatLng(),
                    info.order.startPoint.swapToLatLng()
                )
                // The distance is in meters, so exactly 500 still counts as close enough.
                if (distance > 500) {
                    //超过正常范围
                    //距离起点过远，是否确认到达？
                    ContentDialog.newInstance("距离起点过远，是否确认到达？")
                        .onPositive(ArriveStartConfirm(fragment))
                        .onCancel(ResetNextOnCancelArriveStart(fragment))
                        .show(fragment.childFragmentManager)
                } else {
                    //到达起点
                    fragment.viewModel.expressArriveStart(fragment.orderId)
                }
            }
            220 -> {
                //获得录音权限后进入录音阶段
                fragment.requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO)) { _, granted ->
                    if (granted) {
                        // If permission is denied, no call is made.
                        fragment.viewModel.phoneVerify(fragment.orderId)
                    }
                }
            }
            300 -> {
                //验证距离终点距离--调用高德方法计算，误差范围500米

                val distance = AMapUtils.calculateLineDistance(
                    mmkvDecodeString("lastLocation").toLatLng(),
                    info.order.endPoint.swapToLatLng()
                )
                if (distance > 500) {
                    //超过正常范围
                    //距离终点过远，是否确认到达？
                    ContentDialog.newInstance("距离终点过远，是否确认到达？")
                        .onPositive(ArriveEndConfirm(fragment))
                        .onCancel(ResetNextOnCancelArriveEnd(fragment))
                        .show(fragment.childFragmentManager)
                } else {
                    // These are the same two steps, in the same order, as in ArriveEndConfirm.
                    fragment.isPlay = false
                    fragment.viewModel.expressArriveEnd(fragment.orderId)
                }
            }
        }
    }

}
