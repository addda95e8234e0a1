/*
 * A singleton Function0 backed by a lambda, so each invoke() calls resultData() and returns
 * LiveData of ResultState<String?>.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

internal object HealthPunchLiveDataFactory :
    Function0<MutableLiveData<ResultState<String?>>> by { resultData() }
