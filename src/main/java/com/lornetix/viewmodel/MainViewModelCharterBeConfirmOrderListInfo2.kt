/*
 * charterBeConfirmOrderListInfo is built by resultData() on first read, and lazy's default
 * synchronized mode creates it only once.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.CharterOrderInfo

private val charterBeConfirmOrderListInfo: MutableLiveData<ResultState<List<CharterOrderInfo>>> by lazy { resultData() }
