/*
 * Single shared LiveData of one OrderInfo result, created lazily on first access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

val getAssignPopupsInfo: MutableLiveData<ResultState<OrderInfo>> by lazy { resultData() }
