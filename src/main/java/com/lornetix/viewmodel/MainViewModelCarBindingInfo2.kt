/*
 * carBindingInfo is built by resultData() on first read, and its ResultState payload is typed as
 * Any.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

private val carBindingInfo: MutableLiveData<ResultState<Any>> by lazy { resultData() }
