/*
 * A suspending call that forwards directly to APP_SERVICE.joinCharter and takes no parameters.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

internal suspend fun joinCharterRequest() = APP_SERVICE.joinCharter()
