/*
 * Calling this object runs resultData() on every call and returns live data typed for a
 * ResultState of SelfOrderInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.SelfOrderInfo

object CharterSelfOrderInfoSource :
    () -> MutableLiveData<ResultState<SelfOrderInfo>> by { resultData() }
