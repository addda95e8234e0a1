/*
 * Suspends on APP_SERVICE.driverBalanceToday with no arguments and returns its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun driverBalanceToday()= APP_SERVICE.driverBalanceToday()
