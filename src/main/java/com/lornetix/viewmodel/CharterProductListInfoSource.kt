/*
 * Each call runs resultData() through the delegated lambda and returns live data for a ResultState
 * of a ProductInfo list.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.ProductInfo

object CharterProductListInfoSource :
    () -> MutableLiveData<ResultState<List<ProductInfo>>> by { resultData() }
