/*
 * Binds resultData as a factory for live data whose result type is Any.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

private val CancelSelfOrderInfo: () -> MutableLiveData<ResultState<Any>> = ::resultData
