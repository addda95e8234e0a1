package com.lornetix.ui.fragment.user

import androidx.core.os.bundleOf
import com.teltedor.common.ext.parseState
import com.lornetix.R
import com.lornetix.base.AppFragment
import com.lornetix.databinding.FragmentHitchOrderListBinding
import com.lornetix.ext.initToolbar
import com.lornetix.ext.navi
import com.lornetix.model.OrderInfo
import com.lornetix.ui.adapter.HitchOrderListAdapter
import com.lornetix.viewmodel.HitchViewModel

class HitchOrderListFragment : AppFragment<FragmentHitchOrderListBinding, HitchViewModel>() {

    private val driverOrderId by lazy { arguments?.getString("driverOrderId") }

    internal val travelOrderAdapter: HitchOrderListAdapter by lazy {
        HitchOrderListAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val orderInfo = (data[position] as OrderInfo)
                val args = bundleOf(
                    "startLocation" to (data[position] as OrderInfo).startLocation,
                    "endLocation" to (data[position] as OrderInfo).endLocation,//终点位置
                    "isProxy" to (data[position] as OrderInfo).isProxy,
                    "contactsPhone" to (data[position] as OrderInfo).orderContacts?.contactsPhone,
                    "userName" to (data[position] as OrderInfo).userName,
                    "driverFee" to (data[position] as OrderInfo).driverFee,
                    "userPhone" to (data[position] as OrderInfo).userPhone,//用户电话
                    "startPretime" to (data[position] as OrderInfo).startPretime,//出发时间
                    "endPretime" to (data[position] as OrderInfo).endPretime,//到达时间
                    "remark" to (data[position] as OrderInfo).remark,//备注信息
                    "orderId" to (data[position] as OrderInfo).id,
                    "orderType" to (data[position] as OrderInfo).orderType,
                    "passengerNum" to (data[position] as OrderInfo).passengerNum,
                    "goodsNum" to (data[position] as OrderInfo).goodsNum,
                    "orderStatus" to (data[position] as OrderInfo).orderStatus,//订单状态
                    "tradeStatus" to (data[position] as OrderInfo).tradeStatus,//支付状态
                    "routeId" to (data[position] as OrderInfo).routeId,
                    "businessId" to (data[position] as OrderInfo).businessId,
                    "title" to "订单详情",
                    "back" to true
                )
                if ((data[position] as OrderInfo).businessId == "2"){
                    when (orderInfo.orderStatus) {
                        400, 500 -> {
                            navi(R.id.intercityOrderDetailsFragment, args)
                        }
                        else -> {
                            navi(R.id.intercityDetailsFragment, bundleOf("orderId" to orderInfo.driverOrder,"routeId" to orderInfo.routeId))
                        }
                    }
                }else{
                    when (orderInfo.orderStatus) {
                        400, 500 -> {
                            navi(R.id.hitchOrderDetailsFragment, args)
                        }
                        else -> {
                            navi(R.id.hitchTravelFragment, bundleOf("driverOrderId" to orderInfo.driverOrder,"back" to true))
                        }
                    }
                }

            }
        }
    }

    override fun initialize() {
        binding.layoutToolbar.apply {
            toolbar.initToolbar(mActivity, "行程列表")
        }
        binding.rvFinishedOrders.adapter = travelOrderAdapter
    }

    override fun needRefreshData() {
        viewModel.getUserOrderListByDriverOrder(driverOrderId.toString())
    }

    override fun observerData() {
        viewModel.getUserOrderListByDriverOrderInfo.observe(this@HitchOrderListFragment) { state ->
            parseState(state, { listData ->
                travelOrderAdapter.setList(listData)
            })
        }
    }
}
