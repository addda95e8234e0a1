/*
 * Function object that supplies a holder for driver-mode config results; it fits anywhere a
 * matching factory lambda is expected.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.params.DriverSetModel

internal object DriverModelConfigLiveData : () -> MutableLiveData<ResultState<DriverSetModel>> {
    override fun invoke(): MutableLiveData<ResultState<DriverSetModel>> = resultData()
}
