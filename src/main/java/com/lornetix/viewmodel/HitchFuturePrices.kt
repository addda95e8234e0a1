/*
 * Passes both city codes and both points, in this order, straight to APP_SERVICE.hitchFuturePrices
 * and suspends.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

internal suspend fun hitchFuturePrices(
    startCityCode: String,
    enCityCode: String,
    startPoint: String,
    endPoint: String,
) = APP_SERVICE.hitchFuturePrices(startCityCode, enCityCode, startPoint, endPoint)
