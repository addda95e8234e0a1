/*
 * Suspending wrapper that passes assignId unchanged to APP_SERVICE.getAssignPopupInfo; its return
 * type is inferred from that call.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun fetchAssignPopupInfo(assignId: String) = APP_SERVICE.getAssignPopupInfo(assignId)
