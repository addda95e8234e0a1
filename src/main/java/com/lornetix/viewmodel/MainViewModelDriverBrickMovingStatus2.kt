/*
 * Shares one process-wide LiveData of brick-moving status results, created lazily on first read.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.params.DriverParams

val driverBrickMovingStatus: MutableLiveData<ResultState<DriverParams>> by lazy { resultData() }
