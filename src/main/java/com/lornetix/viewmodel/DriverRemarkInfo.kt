/*
 * Shared resultData holder for a list of Remarks, built on first read and reused after that.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.domain.Remarks

val driverRemarkInfo by lazy { resultData<List<Remarks>>() }
