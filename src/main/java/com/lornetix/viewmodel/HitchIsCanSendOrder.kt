/*
 * Suspends on APP_SERVICE.hitchIsCanSendOrder without arguments and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

internal suspend fun hitchIsCanSendOrder() = APP_SERVICE.hitchIsCanSendOrder()
