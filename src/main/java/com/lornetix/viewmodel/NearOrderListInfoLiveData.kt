/*
 * Function object that supplies a holder for nearby order list results, typed as a ResultState of
 * a list.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

internal object NearOrderListInfoLiveData : () -> MutableLiveData<ResultState<List<OrderInfo>>> {
    override fun invoke(): MutableLiveData<ResultState<List<OrderInfo>>> = resultData()
}
