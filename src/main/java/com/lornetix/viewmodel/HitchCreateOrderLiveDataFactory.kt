/*
 * A singleton Function0 backed by a lambda: every invoke() calls resultData() and returns LiveData
 * of ResultState<String?>.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

internal object HitchCreateOrderLiveDataFactory :
    Function0<MutableLiveData<ResultState<String?>>> by { resultData() }
