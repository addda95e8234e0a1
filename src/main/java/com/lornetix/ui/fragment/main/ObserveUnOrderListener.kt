/*
 * Shows the pending express layout for a non-empty list, then stores the list on the fragment,
 * passes some order ids to TrackManager and fills the count text and both adapters.
 */
package com.lornetix.ui.fragment.main

import androidx.core.view.isVisible

import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo

/**
 * 观察是否有待取货
 */
class ObserveUnOrderListener(private val fragment: TaxiDriverFragment) : (List<OrderInfo>?) -> Unit {
    override fun invoke(observeData: List<OrderInfo>?) {
        fragment.binding.layoutExpressUnOrder.isVisible =
            observeData != null && observeData.isNotEmpty()
        // A null or empty list only hides the layout; the stored list and both adapters keep their
        // earlier contents.
        if (observeData != null && observeData.isNotEmpty()) {
            fragment.unExpressOrder = observeData
            // 状态在 201..300 之间的订单同步给轨迹服务
            val trackOrders = fragment.unExpressOrder?.filter { it.orderStatus in 201..300 }
                ?.map { it.id } as MutableList<String>
            if (trackOrders.isNotEmpty())
                TrackManager.updateOrder(trackOrders)
            fragment.binding.tvUnOrderNum.text = "共" + observeData.size + "单"

            // Holds one id per order, in list order, for the bottom tabs.
            val expressBottomList = mutableListOf<String?>()
            observeData.forEach {
                expressBottomList.add(it.id)
            }
            fragment.unExpressAdapter?.setList(observeData)
            fragment.tabBottomAdapter?.setList(expressBottomList as List<String>)
        }
    }
}
