/*
 * Singleton no-argument function yielding live data for results holding a list of
 * CharteredSerivceLabel; each invoke delegates to resultData() with the type inferred from the
 * return type.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharteredSerivceLabel

internal object CharteredViewModelDriverLabelInfo2 : () -> MutableLiveData<ResultState<List<CharteredSerivceLabel>>> {
    override fun invoke(): MutableLiveData<ResultState<List<CharteredSerivceLabel>>> = resultData()
}
