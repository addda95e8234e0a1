/*
 * A function object that produces a resultData() LiveData for results carrying a String.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

internal object OrderCallInfo: () -> MutableLiveData<ResultState<String>> {
    override fun invoke(): MutableLiveData<ResultState<String>> = resultData()
}
