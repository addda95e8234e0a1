/*
 * One top-level LiveData of order info results, shared app-wide and built on first read.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfoWrap

val expressOrderInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy { resultData() }
