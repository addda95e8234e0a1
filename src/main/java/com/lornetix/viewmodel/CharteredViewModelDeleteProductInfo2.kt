/*
 * Singleton usable as a no-argument function; invoking it returns resultData<Any>(), live data for
 * results whose payload type is left untyped.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

internal object CharteredViewModelDeleteProductInfo2 : () -> MutableLiveData<ResultState<Any>> {
    override fun invoke(): MutableLiveData<ResultState<Any>> = resultData<Any>()
}
