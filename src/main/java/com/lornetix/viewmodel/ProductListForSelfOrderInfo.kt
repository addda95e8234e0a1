/*
 * Produces a resultData() LiveData for results that carry a list of ProductInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.ProductInfo

/**
 * Because it implements the function type, it works as a plain no-argument LiveData factory.
 */
internal object ProductListForSelfOrderInfo: () -> MutableLiveData<ResultState<List<ProductInfo>>> {
    override fun invoke(): MutableLiveData<ResultState<List<ProductInfo>>> = resultData()
}
