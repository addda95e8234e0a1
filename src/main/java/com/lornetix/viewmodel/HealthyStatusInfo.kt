/*
 * Shared resultData holder of String, created lazily on first read and then reused.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

val healthyStatusInfo by lazy { resultData<String>() }
