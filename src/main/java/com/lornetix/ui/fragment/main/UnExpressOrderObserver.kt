/*
 * Applies an order list to the fragment. It toggles the order section, stores the orders, and
 * passes the ids of orders with status 201 to 300 to TrackManager. It then fills the order and tab
 * adapters and may request permissions once.
 */
package com.lornetix.ui.fragment.main

import android.view.View
import com.lornetix.manager.TrackManager
import com.lornetix.model.OrderInfo

class UnExpressOrderObserver(private val fragment: ExpressDriverFragment) : (List<OrderInfo>?) -> Unit {
    override fun invoke(orderList: List<OrderInfo>?) {
        fragment.binding.layoutExpressUnOrder.visibility = if (orderList.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null or empty list only hides the section; the stored orders and both adapters keep
        // their earlier contents.
        if (!orderList.isNullOrEmpty()) {
            fragment.unExpressOrder = orderList.toMutableList()
            // For example, statuses 201, 250 and 301 send only the first two ids.
            val orderIdList = orderList.filter { it.orderStatus in 201..300 }.map { it.id }.toMutableList()
            if (orderIdList.isNotEmpty()) {
                TrackManager.updateOrder(orderIdList as List<String>)
            }
            // The count gets a suffix, so three orders read "3单".
            fragment.binding.tvUnOrderNum.text = orderList.size.toString() + "单"
            val list = mutableListOf<String?>()
            orderList.forEach { order ->
                list.add(order.id)
                if (order.orderStatus >= 210) {//状态达到210时只提示一次权限申请
                    // The fragment flag stays set across emissions, so only the first qualifying
                    // order ever triggers the request; later orders just have their ids collected.
                    if (!fragment.hasTipLocation) {
                        fragment.hasTipLocation = true
                        fragment.requestRequiredPermissions { allGranted ->
                            if (allGranted) {
                                fragment.orderStatusToJoin(order)
                            }
                        }
                    }
                }
            }
            fragment.unExpressAdapter?.setList(orderList)
            // The tab adapter receives one id per order, in list order.
            fragment.tabBottomAdapter?.setList(list as List<String>)
        }
    }

}
