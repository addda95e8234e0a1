/*
 * Suspends while forwarding the noticeType string to APP_SERVICE.noticeDriverList and returning
 * its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun MainViewModel.noticeDriverList(noticeType: String) = APP_SERVICE.noticeDriverList(noticeType)
