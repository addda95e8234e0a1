/*
 * One shared LiveData holding unfinished order lists, created by resultData on first access.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

val expressUnFinishOrder: MutableLiveData<ResultState<List<OrderInfo>>> by lazy { resultData() }
