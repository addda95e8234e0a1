/*
 * A callable object: invoking it runs resultData<Any>() and returns the resulting LiveData.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

object HitchedFinishOrderInfo : () -> MutableLiveData<ResultState<Any>> by { resultData<Any>() }
