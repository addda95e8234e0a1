/*
 * Suspending pass-through to APP_SERVICE, returning whatever that call yields.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun getDriverInviteActive() = APP_SERVICE.getDriverInviteActive()
