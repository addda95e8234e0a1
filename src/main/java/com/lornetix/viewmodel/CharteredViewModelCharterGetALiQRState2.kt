/*
 * Top-level LiveData for the QR string state, created by resultData() on first access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

val charterGetALiQRState: MutableLiveData<ResultState<String>> by lazy { resultData() }
