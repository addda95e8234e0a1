/*
 * Singleton no-argument function yielding live data for results holding a list of
 * CharteredDriverLabel; each invoke delegates to resultData() with the type inferred from the
 * return type.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharteredDriverLabel

internal object CharteredViewModelDriverCharterlInfo2 : () -> MutableLiveData<ResultState<List<CharteredDriverLabel>>> {
    override fun invoke(): MutableLiveData<ResultState<List<CharteredDriverLabel>>> = resultData()
}
