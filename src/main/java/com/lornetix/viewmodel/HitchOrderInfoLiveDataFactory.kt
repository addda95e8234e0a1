/*
 * A singleton Function0 backed by a lambda. Each invoke() calls resultData() and returns LiveData
 * of ResultState<OrderInfoWrap?> for order details.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfoWrap

internal object HitchOrderInfoLiveDataFactory :
    Function0<MutableLiveData<ResultState<OrderInfoWrap?>>> by { resultData() }
