/*
 * Function object that supplies a holder for hitch order results, using the same OrderInfoWrap
 * type as the grab-order holder.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfoWrap

internal object HitchOrderInfoLiveData : () -> MutableLiveData<ResultState<OrderInfoWrap>> {
    override fun invoke(): MutableLiveData<ResultState<OrderInfoWrap>> = resultData()
}
