/*
 * Suspends while forwarding to APP_SERVICE; its return type is inferred from that call.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun expressUnFinishOrder() = APP_SERVICE.expressUnFinishOrder()
