/*
 * Suspending call that passes orderId unchanged to APP_SERVICE.hitchedUserOrders and returns its
 * result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchedUserOrders(orderId: String) =
APP_SERVICE.hitchedUserOrders(orderId)
