/*
 * No-argument function object whose invoke returns resultData() typed as MutableLiveData holding
 * ResultState<HitchOrderInfo>, so callers can use it like a factory function.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.HitchOrderInfo

object HitchedUserOrdersInfo : () -> MutableLiveData<ResultState<HitchOrderInfo>> {
    override fun invoke(): MutableLiveData<ResultState<HitchOrderInfo>> = resultData()
}
