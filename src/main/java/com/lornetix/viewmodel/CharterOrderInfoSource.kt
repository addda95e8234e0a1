/*
 * Calling the object delegates to a lambda that runs resultData() each time, typed to a
 * ResultState of CharterOrderInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharterOrderInfo

object CharterOrderInfoSource :
    () -> MutableLiveData<ResultState<CharterOrderInfo>> by { resultData() }
