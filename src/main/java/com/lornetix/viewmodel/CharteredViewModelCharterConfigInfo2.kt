/*
 * Top-level LiveData for charter config results, created lazily once per process.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

val charterConfigInfo: MutableLiveData<ResultState<Any>> by lazy { resultData() }
