/*
 * Binds resultData as a factory for live data holding a ResultState of String.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

private val ByCarQRCodeInfo: () -> MutableLiveData<ResultState<String>> = ::resultData
