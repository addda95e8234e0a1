/*
 * Binds resultData as a factory typed for live data carrying a ResultState of DriverInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.DriverInfo

private val DriverInfoLiveData:()-> MutableLiveData<ResultState<DriverInfo>> = ::resultData
