/*
 * Binds resultData as a factory typed for a MutableLiveData holding a ResultState of String.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData

private val AssignToPublicStatusInfo: () -> MutableLiveData<ResultState<String>> =
    ::resultData
