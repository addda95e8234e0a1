/*
 * Function object that supplies a holder for grab-order results; its invoke only delegates to
 * resultData(), so any setup happens there.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfoWrap

internal object GrabOrderInfoLiveData : () -> MutableLiveData<ResultState<OrderInfoWrap>> {
    override fun invoke(): MutableLiveData<ResultState<OrderInfoWrap>> = resultData()
}
