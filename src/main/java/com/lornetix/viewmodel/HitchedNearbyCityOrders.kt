/*
 * Suspending call that forwards cityCode and startPoint to APP_SERVICE.hitchedNearbyOrders with
 * the third argument fixed at "2".
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun hitchedNearbyCityOrders(cityCode: String?,startPoint: String?) =
    APP_SERVICE.hitchedNearbyOrders(cityCode,startPoint,"2")
