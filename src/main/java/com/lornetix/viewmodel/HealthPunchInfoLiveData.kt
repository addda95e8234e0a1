/*
 * Function object that supplies a holder for health punch results, whose payload is a plain
 * String.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

internal object HealthPunchInfoLiveData : () -> MutableLiveData<ResultState<String>> {
    override fun invoke(): MutableLiveData<ResultState<String>> = resultData()
}
