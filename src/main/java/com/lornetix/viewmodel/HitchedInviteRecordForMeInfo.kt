/*
 * A callable object: on each call it runs resultData to build LiveData for a ResultState that
 * wraps a list of OrderInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.OrderInfo

object HitchedInviteRecordForMeInfo : () -> MutableLiveData<ResultState<List<OrderInfo>>> by { resultData<List<OrderInfo>>() }
