/*
 * Shared resultData holder for AssignInfo, created on first read and shared by all later readers.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.AssignInfo

val hitchedDriverOrdersInfo by lazy { resultData<AssignInfo>() }
