/*
 * Suspends on APP_SERVICE.carList with no arguments and returns whatever that call returns.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun carList()= APP_SERVICE.carList()
