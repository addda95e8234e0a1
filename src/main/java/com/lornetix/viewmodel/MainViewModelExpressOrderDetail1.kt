/*
 * Forwards the order id, which may be null, straight to APP_SERVICE without checks.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun expressOrderDetail(orderId: String?) = APP_SERVICE.expressOrderDetail(orderId)
