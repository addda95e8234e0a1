/*
 * Shared, lazily created resultData holder for one OrderInfo; each later read returns the same
 * instance.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

val assignPopupsInfo by lazy { resultData<OrderInfo>() }
