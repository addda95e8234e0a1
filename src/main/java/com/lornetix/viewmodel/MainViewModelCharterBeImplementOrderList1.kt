/*
 * Suspends on APP_SERVICE.charterBeImplementOrderList with no arguments and returns its result
 * unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun charterBeImplementOrderList()= APP_SERVICE.charterBeImplementOrderList()
