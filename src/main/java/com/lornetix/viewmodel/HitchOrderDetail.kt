/*
 * Suspends on APP_SERVICE.hitchOrderDetail for a non-null orderId and returns its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

internal suspend fun hitchOrderDetail(orderId: String) = APP_SERVICE.hitchOrderDetail(orderId)
