/*
 * A singleton Function0 backed by a lambda. Each invoke() calls resultData() and returns LiveData
 * of ResultState<List<OrderInfo>?>, which may be null.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

internal object HitchUnFinishedInfoLiveDataFactory :
    Function0<MutableLiveData<ResultState<List<OrderInfo>?>>> by { resultData() }
