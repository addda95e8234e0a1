/*
 * No-argument function object whose invoke returns resultData() typed as MutableLiveData holding
 * ResultState<Boolean>, so callers can use it like a factory function.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object HomeNoticeUnreadInfo : () -> MutableLiveData<ResultState<Boolean>> {
    override fun invoke(): MutableLiveData<ResultState<Boolean>> = resultData()
}
