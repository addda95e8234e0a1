/*
 * brickMovingInfo is built by resultData() on first read, not at load, and is visible only in this
 * file.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

private val brickMovingInfo: MutableLiveData<ResultState<Any>> by lazy { resultData() }
