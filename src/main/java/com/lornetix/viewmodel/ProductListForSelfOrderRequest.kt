/*
 * A suspending wrapper that forwards to APP_SERVICE.productListForSelfOrder with no arguments.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

internal suspend fun productListForSelfOrderRequest() = APP_SERVICE.productListForSelfOrder()
