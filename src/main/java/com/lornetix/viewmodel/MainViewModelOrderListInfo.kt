/*
 * Returns resultData typed as a List of OrderInfo for the page of orders from orderList.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

fun MainViewModel.orderListInfo() = resultData<List<OrderInfo>>()
