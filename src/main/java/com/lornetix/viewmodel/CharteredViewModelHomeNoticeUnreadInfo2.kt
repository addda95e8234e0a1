/*
 * Singleton no-argument function; each invoke returns resultData() typed by the declared return
 * type, live data for Boolean results.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

internal object CharteredViewModelHomeNoticeUnreadInfo2 : () -> MutableLiveData<ResultState<Boolean>> {
    override fun invoke(): MutableLiveData<ResultState<Boolean>> = resultData()
}
