/*
 * Calling it runs resultData() every time and returns live data for a ResultState of Any.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object CharterUpdateProductPriceInfoSource :
    () -> MutableLiveData<ResultState<Any>> by { resultData() }
