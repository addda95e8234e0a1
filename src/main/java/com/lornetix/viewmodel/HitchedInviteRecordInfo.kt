/*
 * Has the same shape as HitchedInviteRecordForMeInfo: each call runs resultData to build LiveData
 * for a ResultState of an OrderInfo list.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

object HitchedInviteRecordInfo : () -> MutableLiveData<ResultState<List<OrderInfo>>> by { resultData<List<OrderInfo>>() }
