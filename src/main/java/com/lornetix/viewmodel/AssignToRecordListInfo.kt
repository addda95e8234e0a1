/*
 * Binds resultData as a factory whose declared type makes the live data carry a ResultState of a
 * list of OrderInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

private val AssignToRecordListInfo: () -> MutableLiveData<ResultState<List<OrderInfo>>> =
    ::resultData
