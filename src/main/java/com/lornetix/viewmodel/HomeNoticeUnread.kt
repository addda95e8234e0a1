/*
 * Suspending call to APP_SERVICE.homeNoticeUnread with no arguments that returns its result
 * unchanged.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun homeNoticeUnread() =
APP_SERVICE.homeNoticeUnread()
