/*
 * A singleton Function0 backed by a lambda, so each invoke() calls resultData() and returns
 * LiveData of ResultState<Any?>.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

internal object HitchIsCanSendOrderLiveDataFactory :
    Function0<MutableLiveData<ResultState<Any?>>> by { resultData() }
