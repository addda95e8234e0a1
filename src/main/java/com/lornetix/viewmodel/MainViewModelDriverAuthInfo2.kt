/*
 * driverAuthInfo is built by resultData() on first read and holds a single DriverAuthInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.DriverAuthInfo

private val driverAuthInfo: MutableLiveData<ResultState<DriverAuthInfo>> by lazy { resultData() }
