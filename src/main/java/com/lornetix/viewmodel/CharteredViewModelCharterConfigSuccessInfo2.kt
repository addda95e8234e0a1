/*
 * Process-wide LiveData carrying the string state of charter config success, created on first
 * read.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

val charterConfigSuccessInfo: MutableLiveData<ResultState<String>> by lazy { resultData() }
