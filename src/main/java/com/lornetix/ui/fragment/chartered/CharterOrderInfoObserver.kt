package com.lornetix.ui.fragment.chartered

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.lornetix.ext.formatMoney
import com.lornetix.ext.initMenuToolbar
import com.lornetix.ext.stampToDate
import com.lornetix.ext.stampToMonthDays
import com.lornetix.model.CharterOrderInfo

/**
 * Fills the order detail screen from one CharterOrderInfo and rebinds every click handler, so each
 * new emission replaces the previous listeners. A null info leaves most fields blank or at their
 * defaults.
 */
internal class CharterOrderInfoObserver(
    private val fragment: CharteredOrderDetailsFragment
) : (CharterOrderInfo?) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(info: CharterOrderInfo?) {

        fragment.binding.tvContent.text = info?.productTitle
        // A missing start time is formatted as stamp 0 rather than skipped.
        fragment.binding.tvTime.text = "${(info?.startPretime ?: 0L).stampToMonthDays()} 出发"
        // A productType of 1 counts hours; any other value, null included, counts days.
        if (info?.productType == 1) {
            fragment.binding.tvDepartTime.text =
                "${info?.productCount}小时"
        } else {
            fragment.binding.tvDepartTime.text =
                "${info?.productCount}天"
        }
        fragment.binding.tvFrom.text = info?.startLocation
        fragment.binding.tvTo.text = if (info?.endLocation.isNullOrEmpty()) {
            "未填写"
        } else {
            info?.endLocation
        }

        fragment.binding.tvPrice.text = info?.price.formatMoney()

        // Null arrive and finish times are formatted as stamp 0; the start row is then hidden just
        // below.
        fragment.binding.tvStartTime.text = (info?.arriveTime ?: 0L).stampToDate()

        fragment.binding.tvEndTime.text = (info?.finishTime ?: 0L).stampToDate()

        fragment.binding.llStart.visibility = if (info?.arriveTime != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fragment.binding.btnPay.text = if (info?.tradeStatus == 0) {
            "支付"
        } else {
            "已支付"
        }

        // Paying is possible only when tradeStatus is exactly 0; a null status counts as paid. The
        // status branches further down may disable it again.
        fragment.binding.btnPay.isEnabled = info?.tradeStatus == 0

        fragment.binding.btnPay.notFastClick {
            // Does nothing on click when info was null at bind time.
            info?.let {
                SelectPayTypeDialog(fragment.mActivity)
                    .setPayType(SelectPayTypeDialog.PayType.CHARTERED)
                    .charteredPrice(it.price ?: "0")
                    .charteredOrderId(it.orderId.toString())
                    .setOnSelectPayTypeListener {
                        BarteredPayActivity.goPay(fragment, it)
                    }.show(fragment.mActivity.supportFragmentManager)
            }
        }

        fragment.binding.btnPhone.notFastClick {
            fragment.mViewModel.getCustomerPhone()
        }

        fragment.binding.btnNavi.notFastClick {
            //调起高德地图详细路线
            val amapSLocation = StartEndLocation.amap.getAMapLocation()
            val lat = amapSLocation.latitude
            val lng = amapSLocation.longitude
            // With no orderAction the driver is routed to the start point; with CHARTERED_GO_ON,
            // to the end point. Any other action hides the button on its first click instead of
            // navigating.
            when {
                info?.orderAction.isNullOrEmpty() -> {
                    // 起点
                    fragment.mActivity.openDaoHangMap(DaoHangMap(lng, lat,
                        fragment.binding.tvFrom.text.toString(), info?.startLng ?: 0.0, info?.startLat ?: 0.0))
                }
                info?.orderAction?.toInt() == TeltedorConstant.CHARTERED_GO_ON -> {
                    // 终点
                    fragment.mActivity.openDaoHangMap(DaoHangMap(lng, lat,
                        fragment.binding.tvTo.text.toString(), info?.endLng ?: 0.0, info?.endLat ?: 0.0))
                }
                else -> {
                    // 开始 结束 不显示地图
                    fragment.binding.btnNavi.visibility = View.GONE
                }
            }
        }

        // Only photo types 1 (start) and 2 (end) are shown; if a type repeats, the last photo of
        // that type wins.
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

        // An order with no score hides the whole evaluation block.
        if (info?.score != null) {
            fragment.binding.ratingBar.rating = info.score.toFloat()
            val list = mutableListOf<String>()
            // A comma-separated comment becomes one tag per item; otherwise the whole comment is a
            // single tag, and a null comment becomes the text "null".
            if (info.comment != null && info.comment.contains(",")) {
                val split = info.comment.split(",")
                list.addAll(split)
                fragment.changeAdapter(split)
            } else {
                list.add(info.comment.toString())
                fragment.changeAdapter(list)
            }
            fragment.binding.tvComment.text = info.remarks ?: ""
        } else {
            fragment.binding.llEvaluate.visibility = View.GONE
        }
        fragment.binding.tvOrder.text = info?.orderId

        fragment.binding.btnCopy.notFastClick {
            copyTextToBoard(fragment.mActivity, info?.orderId.toString())
        }

        // Status 200 allows only starting and cancelling, and 201 to 398 allows photos and
        // finishing. Both 400 and 500 lock every action, and any other status leaves the buttons
        // as they were.
        when (info?.orderStatus) {
            200 -> {
                fragment.binding.layoutToolbar.toolbar.initMenuToolbar(
                    fragment.mActivity,
                    "订单详情",
                    "取消订单",
                    onMenuClick = CancelOrderMenuClick(fragment)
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
                    onMenuClick = InProgressMenuClick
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
                    onMenuClick = FinishedMenuClick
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
                    onMenuClick = {}
                )
                fragment.binding.btnStart.isEnabled = false
                fragment.binding.btnStartPhoto.isEnabled = false
                fragment.binding.btnEndPhoto.isEnabled = false
                fragment.binding.btnOver.isEnabled = false
                fragment.binding.layoutOverTime.visibility = View.VISIBLE
                fragment.binding.layoutOrderState.visibility = View.VISIBLE
                fragment.binding.tvOrderState.text = "订单已取消"
                fragment.binding.tvCancel.text = "取消原因: ${info?.cancelReason}"
                fragment.binding.btnPay.isEnabled = false
            }
        }

        // Starting is the step only when orderAction is CHARTERED_GET; every other action sends
        // the CHARTERED_OVER request.
        fragment.binding.btnStart.notFastClick {
            //获取当前位置
            CheckLocationPermissionDialog().initDialog(fragment.mActivity)
                .setOnLocation {
                    lateinit var publicEntity: PublicEntity
                    if (info?.orderAction?.toInt() == TeltedorConstant.CHARTERED_GET) {
                        publicEntity = PublicEntity().apply {
                            this.order_id = fragment.orderId
                            this.order_action = TeltedorConstant.CHARTERED_GET
                            this.lat = StartEndLocation.amap.getAMapLocation().latitude.toString()
                            this.lng = StartEndLocation.amap.getAMapLocation().longitude.toString()
                            // Uses the district from the location dialog when given; otherwise it
                            // parses the adCode of a fresh AMapLocation.
                            this.location_district_id =
                                it?.location_district_id ?: AMapLocation().adCode.toInt()
                        }
                        // 开始
                        fragment.mViewModel.orderStartChartered(publicEntity)
                    } else {
                        // 结束
                        val amapSLocation = StartEndLocation.amap.getAMapLocation()
                        val nowTime = System.currentTimeMillis()
                        publicEntity = PublicEntity().apply {
                            this.order_id = fragment.orderId
                            this.order_action = TeltedorConstant.CHARTERED_OVER
                            this.lat = amapSLocation.latitude.toString()
                            this.lng = amapSLocation.longitude.toString()
                            this.location_district_id =
                                it?.location_district_id ?: amapSLocation.adCode.toInt()
                            // Elapsed whole seconds since fragment.startTime; for example, a gap
                            // of 90500 ms gives 90.
                            this.total_time = ((nowTime - fragment.startTime) / 1000).toInt()
                            this.count = 1
                            this.location_name = amapSLocation.address ?: ""
                        }
                        fragment.mViewModel.orderContinue(publicEntity)
                    }
                }.show(fragment.childFragmentManager)
        }


        fragment.binding.btnStartPhoto.notFastClick {
            // Only the first selected image is used.
            selectHeadIcon(fragment.mActivity as FragmentActivity) { images ->
                fragment.startUrl = images[0]
                fragment.binding.ivStartPhoto.load(images[0])
            }
        }

        fragment.binding.btnEndPhoto.notFastClick {
            selectHeadIcon(fragment.mActivity as FragmentActivity) { images ->
                fragment.endUrl = images[0]
                fragment.binding.ivEndPhoto.load(images[0])
            }
        }

        fragment.binding.btnOver.notFastClick {
            // Both the start and end photos must be present before the arrival can be reported.
            if (fragment.startUrl.isNullOrEmpty() || fragment.endUrl.isNullOrEmpty()) {
                fragment.toast("请先拍照")
                return@notFastClick
            } else {
                CheckLocationPermissionDialog().initDialog(fragment.mActivity)
                    .setOnLocation {
                        val entity = PublicEntity()
                        entity.order_id = fragment.orderId
                        // Position comes from the location dialog; missing coordinates are sent as
                        // empty strings.
                        entity.lat = it?.location_lat ?: ""
                        entity.lng = it?.location_lng ?: ""
                        entity.location_district_id = it?.location_district_id
                            ?: AMapLocation().adCode.toInt()
                        fragment.mViewModel.arriveDest(entity,
                            Pair("start_url", fragment.startUrl.toString()).toRequestBody(),
                            Pair("finish_url", fragment.endUrl.toString()).toRequestBody())
                    }.show(fragment.childFragmentManager)
            }
        }
    }

}
