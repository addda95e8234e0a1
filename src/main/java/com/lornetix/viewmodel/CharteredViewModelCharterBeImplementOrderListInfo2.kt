package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharterOrderInfo

/**
 * Lazily created once; every reader observes the same holder for to-be-executed orders.
 */
val charterBeImplementOrderListInfo: MutableLiveData<ResultState<List<CharterOrderInfo>>> by lazy { resultData() }
