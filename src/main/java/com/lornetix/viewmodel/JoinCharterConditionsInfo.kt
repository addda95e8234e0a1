/*
 * Supplies a LiveData holder from resultData() for results carrying JoinCharteredInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.JoinCharteredInfo

/**
 * It implements the no-argument function type, so it can be passed wherever such a factory is
 * expected.
 */
internal object JoinCharterConditionsInfo: () -> MutableLiveData<ResultState<JoinCharteredInfo>> {
    override fun invoke(): MutableLiveData<ResultState<JoinCharteredInfo>> = resultData()
}
