/*
 * charterBeImplementOrderListInfo is built by resultData() on first read and holds the state for a
 * list of CharterOrderInfo.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharterOrderInfo

private val charterBeImplementOrderListInfo: MutableLiveData<ResultState<List<CharterOrderInfo>>> by lazy { resultData() }
