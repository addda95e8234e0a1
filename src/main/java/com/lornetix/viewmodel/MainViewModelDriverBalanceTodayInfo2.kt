/*
 * Shares one process-wide LiveData of today's balance result, created on first access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.TodayInfo

val driverBalanceTodayInfo: MutableLiveData<ResultState<TodayInfo>> by lazy { resultData() }
