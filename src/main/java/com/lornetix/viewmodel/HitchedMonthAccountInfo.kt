/*
 * A callable object: every invocation runs resultData again, yielding LiveData of a ResultState
 * that carries a HitchMonthAccountInfo, the type hitchedMonthAccount returns.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.HitchMonthAccountInfo

object HitchedMonthAccountInfo : () -> MutableLiveData<ResultState<HitchMonthAccountInfo>> by { resultData<HitchMonthAccountInfo>() }
