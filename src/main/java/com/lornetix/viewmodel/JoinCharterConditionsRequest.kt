/*
 * A suspending wrapper that forwards to APP_SERVICE.joinCharterConditions with no arguments.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

internal suspend fun joinCharterConditionsRequest() = APP_SERVICE.joinCharterConditions()
