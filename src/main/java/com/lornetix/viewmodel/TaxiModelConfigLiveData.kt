/*
 * Function object that supplies a holder for taxi-mode config results; it shares DriverSetModel
 * with the driver-mode config holder.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.params.DriverSetModel

internal object TaxiModelConfigLiveData : () -> MutableLiveData<ResultState<DriverSetModel>> {
    override fun invoke(): MutableLiveData<ResultState<DriverSetModel>> = resultData()
}
