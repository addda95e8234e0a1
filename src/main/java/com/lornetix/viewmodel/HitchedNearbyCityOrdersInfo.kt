/*
 * No-argument function object whose invoke returns resultData() typed as MutableLiveData holding
 * ResultState<Any>, so callers can use it like a factory function.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object HitchedNearbyCityOrdersInfo : () -> MutableLiveData<ResultState<Any>> {
    override fun invoke(): MutableLiveData<ResultState<Any>> = resultData()
}
