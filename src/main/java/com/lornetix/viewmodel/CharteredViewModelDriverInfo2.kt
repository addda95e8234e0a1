/*
 * Singleton usable wherever a no-argument function of this type is expected; invoking it returns
 * resultData<DriverInfo>(), live data for DriverInfo results.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.DriverInfo

internal object CharteredViewModelDriverInfo2 : () -> MutableLiveData<ResultState<DriverInfo>> {
    override fun invoke(): MutableLiveData<ResultState<DriverInfo>> = resultData<DriverInfo>()
}
