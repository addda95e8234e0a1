/*
 * Suspends while forwarding to APP_SERVICE.homeNoticeUnread with no arguments and returning its
 * result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun MainViewModel.homeNoticeUnread() = APP_SERVICE.homeNoticeUnread()
