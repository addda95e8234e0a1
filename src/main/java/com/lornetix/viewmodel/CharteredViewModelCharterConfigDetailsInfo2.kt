/*
 * Holds one process-wide LiveData for charter config details, built by resultData() on first
 * access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.params.CharteredConfigParams

val charterConfigDetailsInfo: MutableLiveData<ResultState<CharteredConfigParams>> by lazy { resultData() }
