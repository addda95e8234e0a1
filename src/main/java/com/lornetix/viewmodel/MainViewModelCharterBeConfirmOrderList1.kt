/*
 * Suspends on APP_SERVICE.charterBeConfirmOrderList with no arguments and returns its result
 * unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun charterBeConfirmOrderList()= APP_SERVICE.charterBeConfirmOrderList()
