/*
 * Suspends while forwarding to APP_SERVICE.noticeDriverTypeList with no arguments and returning
 * its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun MainViewModel.noticeDriverTypeList() = APP_SERVICE.noticeDriverTypeList()
