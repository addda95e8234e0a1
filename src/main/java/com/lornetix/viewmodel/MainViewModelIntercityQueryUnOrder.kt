/*
 * Suspends while forwarding to APP_SERVICE.intercityQueryUnOrder with no arguments and returning
 * its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun MainViewModel.intercityQueryUnOrder() = APP_SERVICE.intercityQueryUnOrder()
