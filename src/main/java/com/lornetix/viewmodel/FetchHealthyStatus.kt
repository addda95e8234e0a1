/*
 * Suspending wrapper that passes businessId unchanged to APP_SERVICE.getHealthyStatus and returns
 * its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun fetchHealthyStatus(businessId: String) = APP_SERVICE.getHealthyStatus(businessId)
