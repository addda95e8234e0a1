/*
 * Singleton no-argument function; each invoke returns resultData() typed by the declared return
 * type, live data for String results.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

internal object CharteredViewModelGetHealthyStatusInfo2 : () -> MutableLiveData<ResultState<String>> {
    override fun invoke(): MutableLiveData<ResultState<String>> = resultData()
}
