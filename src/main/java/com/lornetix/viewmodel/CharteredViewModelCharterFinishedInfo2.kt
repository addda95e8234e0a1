/*
 * Lazily created top-level LiveData holding the untyped state of a finished charter.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

val charterFinishedInfo: MutableLiveData<ResultState<Any>> by lazy { resultData() }
