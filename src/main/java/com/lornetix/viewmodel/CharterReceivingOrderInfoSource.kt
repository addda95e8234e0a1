/*
 * Calling it runs resultData() each time and returns live data for a ResultState that carries a
 * String.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object CharterReceivingOrderInfoSource :
    () -> MutableLiveData<ResultState<String>> by { resultData() }
