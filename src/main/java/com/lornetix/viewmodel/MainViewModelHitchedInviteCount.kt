/*
 * Suspends while forwarding to APP_SERVICE.hitchedInviteCount, passing no arguments and returning
 * its result unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun MainViewModel.hitchedInviteCount() = APP_SERVICE.hitchedInviteCount()
