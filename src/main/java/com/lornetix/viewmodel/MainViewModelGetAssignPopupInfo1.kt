/*
 * Passes a possibly null assign id directly to APP_SERVICE and returns its result.
 */
package com.lornetix.viewmodel

import com.lornetix.network.APP_SERVICE

suspend fun getAssignPopupInfo(assignId: String?) = APP_SERVICE.getAssignPopupInfo(assignId)
