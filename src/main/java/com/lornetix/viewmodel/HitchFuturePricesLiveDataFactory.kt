/*
 * A singleton Function0 backed by a lambda. Each invoke() calls resultData() and returns LiveData
 * of ResultState<HitchFuturePricesInfo?>.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.HitchFuturePricesInfo

internal object HitchFuturePricesLiveDataFactory :
    Function0<MutableLiveData<ResultState<HitchFuturePricesInfo?>>> by { resultData() }
