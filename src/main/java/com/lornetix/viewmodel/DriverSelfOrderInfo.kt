/*
 * Shared resultData holder of String, created once on first access by a synchronized lazy.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData

val driverSelfOrderInfo by lazy { resultData<String>() }
