/*
 * Shared resultData holder for a list of OrderInfo, built lazily as a single instance.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

val userOrderListByDriverOrderInfo by lazy { resultData<List<OrderInfo>>() }
