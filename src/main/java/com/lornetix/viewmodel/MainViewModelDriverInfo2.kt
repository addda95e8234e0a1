/*
 * Shares one process-wide LiveData of driver info results, created lazily on first access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.DriverInfo

val driverInfo: MutableLiveData<ResultState<DriverInfo>> by lazy { resultData() }
